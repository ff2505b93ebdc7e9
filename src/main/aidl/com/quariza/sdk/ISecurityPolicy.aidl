package com.quariza.sdk;

import android.content.ComponentName;

interface ISecurityPolicy {
    void setDeviceOwner(in ComponentName who);
    boolean isDeviceOwner(String packageName);
    String getDeviceOwner();
    void cleanDeviceOwner(String packageName);
    void saveLockPassword(String password, int quality);
    void clearLock();
    void setLockScreenDisabled(boolean disabled);
}
