package com.quariza.sdk;

import android.content.ComponentName;
import com.quariza.pm.IPackageDeleteObserver;
import com.quariza.pm.IPackageInstallObserver2;
import com.quariza.sdk.bean.AppInfo;

interface IApplicationPolicy {
    int deletePackage(String packageName, int flags, IPackageDeleteObserver observer);
    int deletePackageAsUser(String packageName, IPackageDeleteObserver observer, int flags, int userId);
    int installPackage(String path, int flags, IPackageInstallObserver2 observer);
    List<AppInfo> getAppInfoList(boolean b);
    List<String> getRequestRuntimePermission(String packageName);
    void grantRuntimePermission(String packageName, String permission);
    void revokeRuntimePermission(String packageName, String permission);
    void setApplicationEnabledSetting(String packageName, boolean enabled);
    void setLockMode(String packageName, String mode);
    boolean isAppInstalled(String packageName);
    boolean setDefaultLauncher(in ComponentName componentName);
    boolean setDefaultLauncherByPackageName(String packageName);
    boolean removeDefaultLauncher(String packageName);
}
