package com.quariza.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.quariza.sdk.bean.ApnBean;
import com.quariza.sdk.bean.WifiConfig;

/**
 * Client wrapper over the network and restriction services reached through the "MeSdkService"
 * binder. Each public method refreshes the connection first, then either does nothing or returns a
 * fixed default when a service is unavailable or a remote call fails.
 */
public class NetworkManager {

    /**
     * Band codes used by setWifiBand and getWifiBand. getWifiBand also returns 0 when the service
     * is unavailable, so that result cannot be told apart from auto.
     */
    public static final int WIFI_BAND_AUTO = 0;
    public static final int WIFI_BAND_24_GHZ = 1;
    public static final int WIFI_BAND_5_GHZ = 2;
    public static final int WIFI_BAND_6_GHZ = 3;

    private String TAG = NetworkManager.class.getSimpleName();
    private INetworkManager mNetworkManager = null;
    private INetworkManager mINetworkManager = null;
    private IBinder mIProfileBinder = null;
    private IProfileManager mIProfileManager = null;
    private IRestrictionPolicy mRestrictionPolicy = null;

    /**
     * Called at the start of every public method. The profile binder is looked up again only when
     * it is missing or dead, but the network and restriction proxies are fetched again on every
     * call.
     */
    private void checkServiceAlive() {
        //Rebind when the service binder is missing or dead
        if (null == mIProfileBinder || !mIProfileBinder.isBinderAlive()) {
            //Get the binder of the service
            mIProfileBinder = ServiceManager.getService("MeSdkService");
            // If the lookup fails, the method returns without touching the policy fields, so they
            // keep whatever an earlier call gave them.
            if (mIProfileBinder == null) {
                Log.e(TAG, "DeviceManager SdkService is null");
                return;
            }
            //Get the proxy object of the profile service
            mIProfileManager = IProfileManager.Stub.asInterface(mIProfileBinder);
            if (mIProfileManager == null) {
                Log.e(TAG, "DeviceManager IProfileManager is null");
                return;
            }
        }
        // Each lookup has its own try, so a failure in one does not stop the others. A null binder
        // leaves the field as it was.
        try {
            IBinder binder = mIProfileManager.getNetworkPolicyIBinder();
            if(binder != null){
                mNetworkManager = INetworkManager.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "NetworkManager::init",e);
        }
        try {
            IBinder binder = mIProfileManager.getNetworkPolicyIBinder();
            if(binder != null){
                mINetworkManager = INetworkManager.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "INetworkManager::init",e);
        }
        try {
            IBinder binder = mIProfileManager.getRestrictionIBinder();
            Log.e(TAG, "binderRes===" + binder);
            if(binder != null){
                mRestrictionPolicy = IRestrictionPolicy.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init",e);
        }
    }

    /**
     * @param swVal 0,1,2
     */
    public void setWifiSleepPolicy(int swVal) throws RemoteException {
        // The connection must be refreshed before the null check, because the proxy may only be
        // set by this call.
        checkServiceAlive();
        if (mRestrictionPolicy == null) {
            return;
        }
        // Only 0, 1 and 2 are stored, and any other value returns without a change. The value is
        // written as its decimal string, so 2 becomes "2".
        if (swVal != 0 && swVal != 1 && swVal != 2) {
            return;
        }
        try {
            mRestrictionPolicy.setSettingProperty("Global-wifi_sleep_policy",String.valueOf(swVal));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when the restriction service is unavailable, the remote call fails or the setting
     * is unset. Otherwise it returns the stored setting parsed as an integer.
     */
    public int getWifiSleepPolicy() {
        checkServiceAlive();
        if (mRestrictionPolicy == null) {
            return -1;
        }
        try {
            String sw = mRestrictionPolicy.getSettingProperty("Global-wifi_sleep_policy");
            return Integer.valueOf(sw);
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * @return true: enabled, false: disabled
     */
    public boolean getWifiScanThrottle() {
        checkServiceAlive();
        if (mRestrictionPolicy == null) {
            return false;
        }
        try {
            String sw = mRestrictionPolicy.getSettingProperty("Global-wifi_scan_throttle_enabled");
            // A missing setting is read as "1", so an unset throttle reports enabled. Any stored
            // value other than 1, such as "0", reports disabled.
            if (sw == null) {
                sw = "1";
            }
            return Integer.valueOf(sw) == 1;
        } catch (RemoteException e) {
            e.printStackTrace();
            // A false result therefore means either disabled or unreachable.
            return false;
        }
    }

    /**
     * @param enable true: enable, false: disable
     */
    public void setWifiScanThrottle(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null) {
            return;
        }
        try {
            // Stored as "1" or "0", the same form getWifiScanThrottle parses.
            mRestrictionPolicy.setSettingProperty("Global-wifi_scan_throttle_enabled", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the country code of wifi.
     * @param countryCode e.g. "US"
     */
    public void setWifiCountryCode(String countryCode) throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        // The code is passed on unchecked. A remote failure is caught here, so the caller sees no
        // exception and no change.
        try {
            mINetworkManager.setWifiCountryCode(countryCode);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * Get the wifi country code
     * @return  e.g. "US"
     */
    public String getCountryCode(){
        checkServiceAlive();
        if(mINetworkManager == null){
            return null;
        }
        try {
            return mINetworkManager.getCountryCode();
        } catch (RemoteException e) {
            // do nothing
        }
        return null;
    }

    /**
     * Set the wifi band
     * @param band : 0 – auto; 1 – 24G ; 2 – 5G; 3 – 6G
     */
    public void setWifiBand(int band) throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        try {
            // The band is forwarded without a range check against the constants above.
            mINetworkManager.setWifiBand(band);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * Get the wifi band
     * @return  band : 0 – auto; 1 – 24G ; 2 – 5G; 3 – 6G
     */
    public int getWifiBand(){
        checkServiceAlive();
        if(mINetworkManager == null){
            return 0;
        }
        try {
            return mINetworkManager.getWifiBand();
        } catch (RemoteException e) {
            // do nothing
        }
        return 0;
    }

    /**
     * Set WiFi Channel for the given band
     */
    public void setWifiChannel(int band,String channel){
        checkServiceAlive();
        if(mINetworkManager == null){
            return ;
        }
        try {
            mINetworkManager.setWifiChannel(band,channel);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * Get WiFi Channel of the given band
     */
    public String getWifiChannel(int band){
        checkServiceAlive();
        if(mINetworkManager == null){
            return null;
        }
        try {
            return mINetworkManager.getWifiChannel(band);
        } catch (RemoteException e) {
            // do nothing
        }
        return null;
    }

    /**
     * Set the global roaming function
     * @param rssi roaming threshold
     * @param diffrssi roaming threshold diff
     * @param pwrsav wlan power save
     */
    public void setRoamingConfig(int rssi,int diffrssi, int pwrsav){
        checkServiceAlive();
        if(mINetworkManager == null){
            return ;
        }
        try {
            mINetworkManager.setRoamingConfig(rssi,diffrssi,pwrsav);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * Get Roaming Threshold
     */
    public int getRoamingThreshold(){
        checkServiceAlive();
        if(mINetworkManager == null){
            // Zero is returned both when the service is unavailable and when the call fails, so a
            // zero result does not by itself mean a stored threshold of zero.
            return 0;
        }
        try {
            return mINetworkManager.getRoamingThreshold();
        } catch (RemoteException e) {
            // do nothing
        }
        return 0;
    }

    /**
     * Get Roaming Threshold Diff
     */
    public int getRoamingThresholdDiff(){
        checkServiceAlive();
        if(mINetworkManager == null){
            return 0;
        }
        try {
            return mINetworkManager.getRoamingThresholdDiff();
        } catch (RemoteException e) {
            // do nothing
        }
        return 0;
    }

    /**
     * Set WiFi power save
     */
    public void setWiFiPowerSave(int val) throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        try {
            mINetworkManager.setWiFiPowerSave(val);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * Get WiFi power save
     * return -1 when the service is unavailable
     */
    public int getWiFiPowerSave() {
        checkServiceAlive();
        if(mINetworkManager == null){
            // -1 covers both an unavailable service and a failed call.
            return -1;
        }
        try {
            return mINetworkManager.getPowerSave();
        } catch (RemoteException e) {
            // do nothing
        }
        return -1;
    }

    /**
     * Reset the all roaming configuration
     */
    public void resetRoamingConfig(){
        checkServiceAlive();
        if(mINetworkManager == null){
            return ;
        }
        try {
            mINetworkManager.resetRoamingConfig();
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * Connect WiFi
     */
    public void connectWifi(WifiConfig wifiConfig){
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        try {
            mINetworkManager.connectWifi(wifiConfig);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * delete All WiFi configuration infos
     */
    public void deleteAllWiFiConfig(){
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        try {
            mINetworkManager.deleteAllWiFiConfig();
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * delete WiFi configuration info by ssid
     */
    public void deleteWiFiConfig(String ssid){
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        try {
            mINetworkManager.deleteWiFiConfig(ssid);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * set the threshold of Roaming
     * @param value : the threshold value of Roaming
     */
    public void setRoamingThreshold(int value) throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        try {
            mINetworkManager.setRoamingThreshold(value);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * set the threshold diff of Roaming
     * @param value : the threshold diff value of Roaming
     */
    public void setRoamingThresholdDiff(int value) throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        try {
            mINetworkManager.setRoamingThresholdDiff(value);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * set wlan11d switch on/off
     * @param enable : true: on, false: off
     */
    public void set11Dstate(boolean enable) throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        try {
            mINetworkManager.set11Dstate(enable);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * get wlan11d state
     */
    public boolean get11Dstate() throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager == null){
            // An unavailable service reports the same as the switch being off.
            return false;
        }
        try {
            return mINetworkManager.get11Dstate();
        } catch (RemoteException e) {
            // do nothing
        }
        return false;
    }

    /**
     * set wlan11r switch on/off
     * @param enable : true: on, false: off
     */
    public void set11Rstate(boolean enable) throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager == null){
            return;
        }
        try {
            mINetworkManager.set11Rstate(enable);
        } catch (RemoteException e) {
            // do nothing
        }
    }

    /**
     * get wlan11r state
     */
    public boolean get11Rstate() throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager == null){
            return false;
        }
        try {
            return mINetworkManager.get11Rstate();
        } catch (RemoteException e) {
            // do nothing
        }
        return false;
    }

    /**
     * set ApnBean
     */
    public void setApnBean(ApnBean apnBean) throws RemoteException {
        checkServiceAlive();
        // When the service is unavailable, the APN is not sent and no error reaches the caller.
        if(mINetworkManager != null){
            try {
                mINetworkManager.setApnBean(apnBean);
            } catch (RemoteException e) {
                // do nothing
            }
        }
    }

    /**
     * reset Apn
     */
    public void resetApn() throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager != null){
            try {
                mINetworkManager.resetApn();
            } catch (RemoteException e) {
                // do nothing
            }
        }
    }

    /**
     * set Roaming Band Priority
     */
    public void setRoamingBandPriority(int band) throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager != null){
            try {
                mINetworkManager.setRoamingBandPriority(band);
            } catch (RemoteException e) {
                // do nothing
            }
        }
    }

    /**
     * get Roaming Band Priority
     * return -1 when the service is unavailable
     */
    public int getRoamingBandPriority() throws RemoteException {
        checkServiceAlive();
        if(mINetworkManager != null){
            try {
                return mINetworkManager.getRoamingBandPriority();
            } catch (RemoteException e) {
                // do nothing
            }
        }
        // Reached both when the service is unavailable and when the remote call throws.
        return -1;
    }

}
