package com.quariza.sdk;

import com.quariza.sdk.bean.DeviceInfo;

interface IDeviceControlPolicy {
    String getDeviceId();
    void setCurrentTime(long when);
    DeviceInfo getDeviceInfo();
    void shutdown(boolean reboot);
    String getImei(int slot);
    void setGloveMode(boolean enabled);
    void resetFeatureSetting();
    void setSafeModeEnable(boolean enabled);
    boolean getSafeModeEnable();
    void setCameraEnable(boolean enabled);
    boolean getCameraEnable();
    void setBluetoothSinglePairing(int mode);
    int getBluetoothSinglePairing();
    boolean setParameterString(int what, String value);
    String getParameterString(int what);
    boolean setParameterInt(int what, int value);
    int getParameterInt(int what);
    void setCurrentTimeZone(String timeZone);
    void setStreamVolume(int streamType, int volume);
    int getStreamVolume(int streamType);
    void setDontDisturbEnable(boolean enabled);
    boolean getDontDisturbEnable();
    void setTextLockScreen(String text);
    String getTextLockScreen();
    void startLocalupdate(String path, boolean silent);
    void ioControl(int operation, int value, String argument);
}
