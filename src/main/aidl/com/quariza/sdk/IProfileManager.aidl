package com.quariza.sdk;

interface IProfileManager {
    IBinder getApplicationIBinder();
    IBinder getDeviceControlIBinder();
    IBinder getFileManagerIBinder();
    IBinder getNetworkPolicyIBinder();
    IBinder getPowerManagerIBinder();
    IBinder getRestrictionIBinder();
    IBinder getScanManagerIBinder();
    IBinder getSecurityPolicyIBinder();
    IBinder getSystemSettingIBinder();
}
