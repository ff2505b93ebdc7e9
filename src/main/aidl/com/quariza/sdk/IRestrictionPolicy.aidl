package com.quariza.sdk;

interface IRestrictionPolicy {
    String getSettingProperty(String key);
    boolean setSettingProperty(String key, String value);
    void setRestrictionPolicy(int what, int value);
    List<String> getAppWhiteList();
    boolean setAppWhiteList(in List<String> packages);
    boolean setAppInstallWhiteList(in List<String> packages);
    List<String> getAppInstallWhiteList();
    boolean setPackageInstaller(in List<String> packages);
    List<String> getPackageInstaller();
    boolean setAppUnknownSourceInstall(in List<String> packages);
    List<String> getAppUnknownSourceInstall();
    List<String> getNfcUnlockID();
    boolean setNfcUnlockID(in List<String> ids);
}
