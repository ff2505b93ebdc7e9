package com.quariza.sdk;

import com.quariza.sdk.bean.ApnBean;
import com.quariza.sdk.bean.WifiConfig;

interface INetworkManager {
    void setWifiCountryCode(String countryCode);
    String getCountryCode();
    void setWifiBand(int band);
    int getWifiBand();
    void setWifiChannel(int band, String channel);
    String getWifiChannel(int band);
    void setRoamingConfig(int rssi, int diff, int powerSave);
    int getRoamingThreshold();
    int getRoamingThresholdDiff();
    void setWiFiPowerSave(int value);
    int getPowerSave();
    void resetRoamingConfig();
    void connectWifi(in WifiConfig config);
    void deleteAllWiFiConfig();
    void deleteWiFiConfig(String ssid);
    void setRoamingThreshold(int value);
    void setRoamingThresholdDiff(int value);
    void set11Dstate(boolean enabled);
    boolean get11Dstate();
    void set11Rstate(boolean enabled);
    boolean get11Rstate();
    void setApnBean(in ApnBean apn);
    void resetApn();
    void setRoamingBandPriority(int band);
    int getRoamingBandPriority();
}
