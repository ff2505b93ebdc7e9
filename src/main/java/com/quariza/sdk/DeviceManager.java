/*
 * Wraps a group of remote policy services behind plain synchronous calls: device-owner control,
 * key and status-bar switches, app install and uninstall, white lists, lock-screen settings and
 * low-level parameters. Every public method except getMEID first runs checkServiceAlive. That
 * method finds the "MeSdkService" binder, reconnects if it is missing or dead, and re-fetches five
 * policy proxies into fields that all methods share. Each method then uses one proxy and returns a
 * fixed fallback (false, true, -1, "", null or Build.SERIAL) when that proxy is null or the remote
 * call throws. Many switches are stored as "1"/"0" strings under named keys through the
 * restriction proxy, so a setter and its getter must use exactly the same key.
 */
package com.quariza.sdk;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.quariza.pm.IPackageDeleteObserver;
import com.quariza.pm.IPackageInstallObserver2;
import com.quariza.sdk.bean.DeviceInfo;

import java.lang.reflect.Method;
import java.util.List;

public class DeviceManager {

    private static final String TAG = "DeviceManager";
    /**
     * The five proxy fields start null and are filled by checkServiceAlive. A field keeps its
     * previous value whenever a later fetch returns a null binder or throws, so a non-null field
     * does not prove the current connection produced it.
     */
    private IApplicationPolicy mIApplicationPolicy;
    private IDeviceControlPolicy mIDeviceControl;
    private INetworkManager mINetworkManager;
    private IRestrictionPolicy mRestrictionPolicy;
    private ISecurityPolicy mSecurityPolicy;
    private IProfileManager mIProfileManager;
    /**
     * The cached service binder. checkServiceAlive looks the service up again only when this is
     * null or the binder reports it is no longer alive.
     */
    private IBinder mIProfileBinder;

    public DeviceManager() {
        // Connects eagerly, but a missing service is only logged. The object is still built, and
        // its methods return their fallbacks until a later call finds the service.
        checkServiceAlive();
    }

    //设备所有权控制相关接口
    public void setDeviceOwner(ComponentName who) {
        // The four owner methods share one pattern. They refresh the proxies, do nothing when the
        // security proxy is null, and print any RemoteException. The void ones therefore give the
        // caller no sign that the change did not happen.
        checkServiceAlive();
        if (mSecurityPolicy == null)
            return;
        try {
            mSecurityPolicy.setDeviceOwner(who);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isDeviceOwner(String packageName) {
        checkServiceAlive();
        if (mSecurityPolicy == null)
            return false;
        try {
            return mSecurityPolicy.isDeviceOwner(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getDeviceOwner() {
        checkServiceAlive();
        // Returns "" rather than null when the security proxy is missing or the call fails. A
        // successful call passes through whatever the service returns.
        if (mSecurityPolicy == null)
            return "";
        try {
            return mSecurityPolicy.getDeviceOwner();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void cleanDeviceOwner(String packageName) {
        checkServiceAlive();
        if (mSecurityPolicy == null)
            return;
        try {
            mSecurityPolicy.cleanDeviceOwner(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /* 获取设备ID
     */
    public String getDeviceId() {
        checkServiceAlive();
        // Uses the device-control proxy first and falls back to Build.SERIAL when that proxy is
        // null or the remote call throws. The caller always gets the serial in the failure case,
        // never an empty string.
        if (mIDeviceControl != null) {
            try {
                return mIDeviceControl.getDeviceId();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return Build.SERIAL;
    }

    /**
     * 获取 MEID 码
     *
     * @return MEID 码
     */
    public String getMEID() {
        String MEID = "";
        try {
            // Resolves TelephonyManager.getDefault and getMeid by reflection instead of calling
            // them directly, and does not touch any proxy. Any failure, including a missing
            // method, lands in the catch.
            Class cls = Class.forName("android.telephony.TelephonyManager");
            TelephonyManager teManager = (TelephonyManager) cls.getMethod(
                    "getDefault").invoke(null);
            Method method = TelephonyManager.class.getMethod("getMeid");
            MEID = (String) method.invoke(teManager);
            System.out.println("MEID=" + MEID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays "" when any step above threw. Otherwise it holds whatever getMeid returned.
        return MEID;
    }

    /**
     * 设置系统时间
     *
     * @param when 时间
     */
    public boolean setCurrentTime(long when) {
        checkServiceAlive();
        if (mIDeviceControl != null) {
            try {
                mIDeviceControl.setCurrentTime(when);
                // True only means the remote call returned without a RemoteException. False means
                // the proxy was missing or the call threw.
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    //home键允许使能
    public void enableHomeKey(boolean enable) {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return;

        try {
            // Stored as "1" for enabled and "0" for disabled. getHomeKeyEnabled reads the same key
            // back.
            mRestrictionPolicy.setSettingProperty("System-homekey_enable", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getHomeKeyEnabled() {
        checkServiceAlive();

        // Reports true when the proxy is missing, the property is null, or the call throws. Any
        // other stored value counts as enabled only if it is exactly "1", so "0" or "" give false.
        if (mRestrictionPolicy == null)
            return true;

        try {
            String data = mRestrictionPolicy.getSettingProperty("System-homekey_enable");
            if (data != null) {
                return mRestrictionPolicy.getSettingProperty("System-homekey_enable").equals("1");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    //设置menu键禁用
    public void setMenuKeyEnabled(boolean enabled) {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return;

        try {
            // Same "1"/"0" encoding as the home key. getMenuKeyEnabled defaults to true in the
            // same cases.
            mRestrictionPolicy.setSettingProperty("System-menukey_enable", enabled ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getMenuKeyEnabled() {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return true;

        try {
            String data = mRestrictionPolicy.getSettingProperty("System-menukey_enable");
            if (data != null) {
                return mRestrictionPolicy.getSettingProperty("System-menukey_enable").equals("1");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    public void setBackKeyEnabled(boolean enabled) {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return;

        try {
            // The key string must stay identical to the one read in getBackKeyEnabled, or the
            // getter would always see null and report true.
            mRestrictionPolicy.setSettingProperty("System-backey_enable", enabled ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getBackKeyEnabled() {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return true;

        try {
            String data = mRestrictionPolicy.getSettingProperty("System-backey_enable");
            if (data != null) {
                return mRestrictionPolicy.getSettingProperty("System-backey_enable").equals("1");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    public void setGestureNavEnable(boolean enable) {
        checkServiceAlive();
        if(mRestrictionPolicy == null) {
            return;
        }

        try {
            // The sense is inverted here: the property is a disable flag, so enable=true writes
            // "0" and enable=false writes "1".
            mRestrictionPolicy.setSettingProperty("persist.sys.dispatchinput.disable", enable ? "0" : "1");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getGestureNavEnable() {
        checkServiceAlive();
        // 手势导航是否可用，默认是 true
        boolean ret = true;

        if(mRestrictionPolicy == null) {
            return ret;
        }

        try {
            String val = mRestrictionPolicy.getSettingProperty("persist.sys.dispatchinput.disable");
            // A null or empty value keeps the default of true. Only exactly "1" turns it false, so
            // "0" or "true" both report gesture navigation as enabled.
            if (TextUtils.isEmpty(val)) {
                return ret;
            }

            if (val.equals("1")) {
                ret = false;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    //disable status bar's enable
    public void enableStatusBar(boolean enable) {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;
        try {
            // This key and the pull key written in enableStatusBarDrop are the two values that
            // getStatusbarState combines.
            mRestrictionPolicy.setSettingProperty("System-statusbar_enable", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    //deixe de pull do status bar
    public void enableStatusBarDrop(boolean enable) {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;
        try {
            mRestrictionPolicy.setSettingProperty("System-statusbar_pull_enable", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否自动弹出输入法
     */
    public void disableInputMethod(boolean enable) {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;
        try {
            // The key is a disable flag, so passing true writes "1" and turns automatic soft-input
            // popup off.
            mRestrictionPolicy.setSettingProperty("Global-disable_pop_softinput", enable?"1":"0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    //获取设备信息
    public DeviceInfo getDeviceInfo() throws RemoteException {
        checkServiceAlive();
        // Returns null when the control proxy is missing or the call fails. The RemoteException is
        // caught inside, so callers that handle the declared exception will not get one from this
        // body.
        if (mIDeviceControl == null)
            return null;
        try {
            return mIDeviceControl.getDeviceInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     * device system reboot
     */
    public void shutdown(boolean isReboot) {
        checkServiceAlive();
        if (mIDeviceControl != null) {
            try {
                mIDeviceControl.shutdown(isReboot);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void controlRecoverySystem(boolean status) {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return;
        // status=true sends 0 and status=false sends 1, paired with policy code 19.
        int disable = status == true ? 0 : 1;
        try {
            mRestrictionPolicy.setRestrictionPolicy(19, disable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param packageName        应用包名
     * @param reserveDataAndCache 保留数据和缓存
     * @param observer 卸载后回调
     * @return
     */
    public boolean uninstallApplication(String packageName, boolean reserveDataAndCache,
                                        IPackageDeleteObserver observer) {
        checkServiceAlive();

        if (mIApplicationPolicy == null)
            return false;
        // Flag 1 asks to keep data and cache. Flag 0 removes them.
        int flags = 0;
        if (reserveDataAndCache) {
            flags = 1;
        }
        try {
            boolean isappinstalled = mIApplicationPolicy.isAppInstalled(packageName);
            // An uninstalled package returns false before deletePackage runs, so the observer is
            // never handed to the service in that case.
            if (!isappinstalled) {
                return false;
            }
            int result = mIApplicationPolicy.deletePackage(packageName, flags, observer);
            // Only a result of 0 counts as success. A RemoteException falls through to false
            // without being printed.
            if (result == 0) {
                return true;
            } else {
                return false;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    //获取imei
    public String getImei(int slotId) {
        checkServiceAlive();
        if (mIDeviceControl != null) {
            try {
                // Returns "" when the proxy is missing or the call throws. The slot index is
                // passed through unchecked.
                return mIDeviceControl.getImei(slotId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    //设置手套模式
    public void setGloveMode(boolean enabled) {
        checkServiceAlive();
        if (mIDeviceControl != null) {
            try {
                mIDeviceControl.setGloveMode( enabled);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    //设置唤醒源
    public void setWakeupSource(String item, boolean enable) {
        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                // The key is built from the caller's item. For example, item "power" with
                // enable=true writes "1" under "System-wakeup:power".
                mRestrictionPolicy.setSettingProperty("System-wakeup:" + item, enable ? "1" : "0");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    //reset all settings
    public void resetFeatureSetting() {
        checkServiceAlive();
        if (mIDeviceControl != null) {
            try {
                mIDeviceControl.resetFeatureSetting();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * set scan key whether to pass to user
     * */
    public void setScankeyPassApp(boolean pass) {
        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                // Writes "1" when scan keys should pass through to apps and "0" otherwise.
                mRestrictionPolicy.setSettingProperty("System-scan_pass_user", pass ? "1" : "0");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * set three finger screen shot enable or not
     * */
    public void setThreeFingerScreenShot(boolean enable) {
        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                mRestrictionPolicy.setSettingProperty("System-multi_finger_screen_shot_enabled", enable ? "1" : "0");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置默认桌面
     * componentname 组件名称
     *
     * @return
     */
    public boolean setDefaultLauncher(ComponentName componentName) {
        checkServiceAlive();

        if (mIApplicationPolicy == null)
            return false;

        try {
            // The service's own boolean is returned. False also covers a missing proxy and a
            // failed call, so the caller cannot tell these cases apart.
            return mIApplicationPolicy.setDefaultLauncher(componentName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 设置默认桌面
     * pn 默认桌面包名
     *
     * @return
     */
    public boolean setDefaultLauncherByPackageName(String packageName) {
        checkServiceAlive();
        if (mIApplicationPolicy == null)
            return false;
        try {
            return mIApplicationPolicy.setDefaultLauncherByPackageName(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 取消默认桌面
     * packageName 取消默认桌面的包名
     *
     * @return
     */
    public boolean removeDefaultLauncher(String packageName) {
        checkServiceAlive();

        if (mIApplicationPolicy == null)
            return false;

        try {
            return mIApplicationPolicy.removeDefaultLauncher(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks for a whole entry in a comma-separated list. For example, with "a.b,c.d" and "c.d",
     * index is 4, the char before it is ',', and 4+3=7 equals the list length, so the result is
     * true. With "b", index 2 is preceded by '.', so the result is false.
     */
    private boolean containsPackageName(String packageNames, String packageName) {
        if (packageNames == null)
            return false;

        int index = packageNames.indexOf(packageName);
        if (index < 0)
            return false;

        // A match that does not start the list must be preceded by a comma. Otherwise it is the
        // tail of a longer name.
        if (index > 0 && packageNames.charAt(index - 1) != ',')
            return false;

        int length = packageName.length() + index;
        // A match that ends before the list does must be followed by a comma. A match that reaches
        // the end of the list needs no check.
        if (length < packageNames.length()) {
            if (packageNames.charAt(length) != ',')
                return false;
        }

        return true;
    }

    private String addPackageName(String packageNames, String packageName) {

        String result = packageNames;

        // A null or empty list becomes just the new name, with no leading comma.
        if (TextUtils.isEmpty(packageNames))
            return packageName;

        // Appends only when the name is not already a whole entry. For example, "a,b" plus "c"
        // gives "a,b,c", while "a,b" plus "b" stays "a,b".
        if (!containsPackageName(packageNames, packageName)) {
            if (packageNames.length() > 0) {
                result += ",";
            }
            result += packageName;
        }

        return result;
    }

    /**
     * 设置自启动应用
     *
     * @param who
     * @param flag cancel set 0 add set 1 part set 2
     */
    public void setAutoRunningApp(ComponentName who, int flag) {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return;

        try {
            // Flag 0 clears the list to "" whatever who is. A non-zero flag with a null who
            // changes nothing.
            if (flag == 0) {
                mRestrictionPolicy.setSettingProperty("System-AutoRunningApp", "");
            } else {
                if (who != null) {
                    // Read-modify-write on the stored list. Two callers doing this at the same
                    // time could each miss the other's entry.
                    String packageNames = mRestrictionPolicy.getSettingProperty("System-AutoRunningApp");
                    String result = null;
                    if (flag == 1) {
                        result = addPackageName(packageNames,who.flattenToString());
                    } else {
                        // Any flag other than 0 or 1 replaces the whole list with this single
                        // flattened component.
                        result = who.flattenToString();
                    }
                    mRestrictionPolicy.setSettingProperty("System-AutoRunningApp", result);
                }
            }
        } catch (Exception e) {
            // Catches every Exception, not just RemoteException, so a failure in the list helpers
            // is also only printed.
            e.printStackTrace();
        }
    }


    /**
     * 蓝牙
     */
    public void controlBT(boolean disabled) {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return;

        // disabled=true sends 0 and false sends 1, paired with policy code 1.
        int status = disabled == true ? 0 : 1;
        try {
            mRestrictionPolicy.setRestrictionPolicy(1, status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wifi
     */
    public void controlWifi(boolean disabled) {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return;

        // Same mapping as controlBT, with policy code 2.
        int status = disabled == true ? 0 : 1;
        try {
            mRestrictionPolicy.setRestrictionPolicy(2, status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 移动数据
     */
    public void controlMobileDate(boolean disabled) {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return;

        // Same mapping, with policy code 5.
        int status = disabled == true ? 0 : 1;
        try {
            mRestrictionPolicy.setRestrictionPolicy(5, status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * GPS
     */
    public void controlGPS(boolean enabled) {
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return;

        // Here it is enabled=true that sends 0 and false that sends 1, with policy code 4.
        int status = enabled == true ? 0 : 1;
        try {
            mRestrictionPolicy.setRestrictionPolicy(4, status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * set screen lock password
     */
    public void saveLockPassword(String st, int property) {
        checkServiceAlive();

        if (mSecurityPolicy == null)
            return;

        try {
            // The password string and the property value are passed through without checks.
            mSecurityPolicy.saveLockPassword(st, property);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除锁屏密码
     */
    public void clearLock() {
        checkServiceAlive();

        if (mSecurityPolicy == null)
            return;

        try {
            mSecurityPolicy.clearLock();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    public void setLockScreenDisabled(boolean disabled) {

        checkServiceAlive();

        if (mSecurityPolicy == null)
            return;

        try {
            // Passes the flag straight to the security proxy. A missing proxy or a remote failure
            // leaves the lock screen as it was, and the caller gets no sign of it.
            mSecurityPolicy.setLockScreenDisabled(disabled);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * 安装应用程序
     */
    public boolean installApplication(String packagePath, boolean replace, IPackageInstallObserver2 observer) {
        checkServiceAlive();

        if (mIApplicationPolicy == null)
            return false;

        // Uses the platform's replace-existing install flag when replace is true, and otherwise no
        // flags.
        int flags = replace ? PackageManager.INSTALL_REPLACE_EXISTING : 0;

        try {
            int result = mIApplicationPolicy.installPackage(packagePath, flags, observer);
            // Only a result of 0 counts as success. A RemoteException is dropped silently and
            // gives false.
            if (result == 0) {
                return true;
            } else {
                return false;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    //获取系统属性值
    public String getSettingProperty(String propertyName) {
        checkServiceAlive();

        // A missing proxy returns "", but a failed call returns null, so callers need to handle
        // both.
        if (mRestrictionPolicy == null)
            return "";

        if (mRestrictionPolicy != null) {
            try {
                return mRestrictionPolicy.getSettingProperty(propertyName);
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    //设置系统属性
    public boolean setSettingProperty(String propertyName, String propertyValue) {
        checkServiceAlive();

        // False when the proxy is missing or the call throws. Otherwise the service's own result
        // is returned.
        if (mRestrictionPolicy == null)
            return false;

        if (mRestrictionPolicy != null) {
            try {
                return mRestrictionPolicy.setSettingProperty(propertyName, propertyValue);
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * APP 白名单
     */
    public List<String> getAppWhitList() {
        checkServiceAlive();
        // Stays null when the proxy is missing or the call throws, so callers must check for null
        // before using the list.
        List<String> list = null;
        if (mRestrictionPolicy != null) {
            try {
                list = mRestrictionPolicy.getAppWhiteList();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public boolean setAppWhitList(List<String> applist) {

        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                // The list is handed to the service as is. False covers both a missing proxy and a
                // remote failure.
                return mRestrictionPolicy.setAppWhiteList(applist);
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * APP 安装白名单
     *
     * @param list
     * @return true:成功；否则false
     */
    public boolean setAppInstallWhiteList(List<String> list) {
        checkServiceAlive();
        if (mRestrictionPolicy != null) {
            try {
                // Passes the list through and returns the service's result, or false when it
                // cannot reach the service.
                return mRestrictionPolicy.setAppInstallWhiteList(list);
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public List<String> getAppInstallWhiteList() {
        checkServiceAlive();
        if (mRestrictionPolicy != null) {
            try {
                // Returns null on failure or when the proxy is missing, the same as the other list
                // getters.
                return mRestrictionPolicy.getAppInstallWhiteList();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public boolean setPackageInstaller(List<String> list) {
        checkServiceAlive();
        if (mRestrictionPolicy != null) {
            try {
                // Passes the list through and returns the service's result. It returns false when
                // the proxy is absent or the call fails.
                return mRestrictionPolicy.setPackageInstaller(list);
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;

    }

    public List<String> getPackageInstaller() {
        checkServiceAlive();
        if (mRestrictionPolicy != null) {
            try {
                return mRestrictionPolicy.getPackageInstaller();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;

    }

    public boolean setAppUnknownSourceInstall(List<String> list) {
        checkServiceAlive();
        if (mRestrictionPolicy != null) {
            try {
                // Passes the list through unchanged and returns the service's result, or false
                // when the service is unreachable.
                return mRestrictionPolicy.setAppUnknownSourceInstall(list);
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public List<String> getAppUnknownSourceInstall() {
        checkServiceAlive();
        if (mRestrictionPolicy != null) {
            try {
                return mRestrictionPolicy.getAppUnknownSourceInstall();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public List<String> getNfcUnlockID() {
        checkServiceAlive();
        List<String> list = null;
        if (mRestrictionPolicy != null) {
            try {
                // Returns null when the proxy is missing or the call fails.
                list = mRestrictionPolicy.getNfcUnlockID();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public boolean setNfcUnlockID(List<String> idlist) {

        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                // Returns the service's result, or false when the proxy is absent or the call
                // throws.
                return mRestrictionPolicy.setNfcUnlockID(idlist);
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }


    public void setSafeModeEnable(boolean enabled) throws RemoteException {
        checkServiceAlive();
        if (mIDeviceControl != null) {
            try {
                // The declared RemoteException is caught here. A missing proxy makes this a silent
                // no-op.
                mIDeviceControl.setSafeModeEnable(enabled);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean getSafeModeEnable() throws RemoteException {
        checkServiceAlive();
        // Reports true when the proxy is missing or the call fails. False appears only when the
        // service says so.
        if (mIDeviceControl != null) {
            try {
                return mIDeviceControl.getSafeModeEnable();
            } catch (RemoteException e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }


    /**
     * 返回状态栏状态
     * -1 返回值异常
     * 0 状态栏不能被显示
     * 1 下拉、显示状态栏
     * 2 状态栏可以显示 不能可以下拉
     */
    public int getStatusbarState() throws RemoteException {
        // Combines the two status-bar keys written by enableStatusBar and enableStatusBarDrop into
        // one code. -1 means the proxy is missing, a value is unreadable, or the pair matches no
        // case.
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return -1;
        try {
            String pull_enable = mRestrictionPolicy.getSettingProperty("System-statusbar_pull_enable");
            String show_enable = mRestrictionPolicy.getSettingProperty("System-statusbar_enable");
            // Integer.valueOf throws NumberFormatException for null or non-numeric text, for
            // example a key that was never set. That is caught below and becomes -1.
            int pullenable = Integer.valueOf(pull_enable);
            int showenable = Integer.valueOf(show_enable);
            // Traced cases: show "1" with pull "1" gives 1, show "0" gives 0 whatever pull holds,
            // show "1" with pull "0" gives 2, and show "1" with pull "2" gives -1.
            if (showenable == 1 && pullenable == 1) {
                return 1;
            } else if (showenable == 0) {
                return 0;
            } else if (showenable == 1 && pullenable == 0) {
                return 2;
            } else {
                return -1;
            }
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 摄像头使能，默认开启。
     *
     * @param enable true:使能；false：未使能。
     */
    public void setCameraEnable(boolean enable) throws RemoteException {
        checkServiceAlive();
        // A missing control proxy makes this a no-op. A remote failure is printed and not
        // rethrown.
        if (mIDeviceControl == null) {
            return;
        }
        try {
            mIDeviceControl.setCameraEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询摄像头状态 : 使能 or 未使能
     *
     * @return 摄像头状态：true 使能； false 未使能
     */
    public boolean getCameraEnable() throws RemoteException {
        checkServiceAlive();
        // Defaults to true when the proxy is missing or the call fails. Only the service can
        // report false.
        if (mIDeviceControl == null) {
            return true;
        }
        try {
            return mIDeviceControl.getCameraEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 设置蓝牙单配对模式
     *
     * @param mode 模式
     */
    public void setBluetoothSinglePairing(int mode) throws RemoteException {
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return;
        }
        try {
            mIDeviceControl.setBluetoothSinglePairing(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int getBluetoothSinglePairing() throws RemoteException {
        checkServiceAlive();
        // -1 is the fallback for a missing proxy or a failed call. Any other value comes from the
        // service.
        if (mIDeviceControl == null) {
            return -1;
        }
        try {
            return mIDeviceControl.getBluetoothSinglePairing();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 调用底层的 setParameterString 来设置值
     * @param what
     * @param val
     * @return true:成功
     */
    public boolean setParameterString(int what, String val) {
        // The meaning of what and val is decided by the service. This method only forwards them
        // and reports false when it cannot.
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return false;
        }
        try {
            return mIDeviceControl.setParameterString(what, val);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 调用底层的 getParameterString 来读取值
     * @param what:
     * @return
     */
    public String getParameterString(int what) {
        checkServiceAlive();
        if (mIDeviceControl == null) {
            // Returns null when the proxy is missing or the call fails.
            return null;
        }
        try {
            return mIDeviceControl.getParameterString(what);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 调用底层的 setParameterInt 来设置值
     * @param what
     * @param val
     * @return
     */
    public boolean setParameterInt(int what, int val) {
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return false;
        }
        try {
            return mIDeviceControl.setParameterInt(what, val);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 调用底层的 getParameterInt 来读取值
     * @param what:
     * @return
     */
    public int getParameterInt(int what) {
        checkServiceAlive();
        if (mIDeviceControl == null) {
            // Returns -1 when the proxy is missing or the call throws.
            return -1;
        }
        try {
            return mIDeviceControl.getParameterInt(what);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    private void checkServiceAlive() {

        // Reconnects only when there is no cached binder or it is no longer alive. A live binder
        // keeps the existing profile manager.
        if ((mIProfileBinder == null) || !mIProfileBinder.isBinderAlive()) {
            mIProfileBinder = ServiceManager.getService("MeSdkService");

            if (mIProfileBinder == null) {
                Log.e(TAG, "DeviceManager USDKProfileService is null");
                // Returning here leaves all five proxy fields as they were, so callers see either
                // null or proxies from an earlier connection.
                return;
            }

            mIProfileManager = IProfileManager.Stub.asInterface(mIProfileBinder);

            if (mIProfileManager == null) {
                Log.e(TAG, "DeviceManager IProfileManager is null");
                return;
            }
        }

        // All five sub-binders are fetched on every call, even over a live connection, so each
        // public method makes five extra remote calls first. Each fetch has its own try block, so
        // one failure does not stop the others.
        try {
            IBinder binder = mIProfileManager.getApplicationIBinder();
            if (binder != null) {
                // Overwrites the field only for a non-null binder. A null result keeps the earlier
                // proxy.
                mIApplicationPolicy = IApplicationPolicy.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "IApplicationPolicy::init", e);
        }

        try {
            IBinder binder = mIProfileManager.getDeviceControlIBinder();
            if (binder != null) {
                mIDeviceControl = IDeviceControlPolicy.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "IDeviceControl::init", e);
        }

        try {
            IBinder binder = mIProfileManager.getNetworkPolicyIBinder();
            if (binder != null) {
                mINetworkManager = INetworkManager.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "INetworkManager::init", e);
        }

        try {
            IBinder binder = mIProfileManager.getRestrictionIBinder();
            if (binder != null) {
                mRestrictionPolicy = IRestrictionPolicy.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init", e);
        }

        try {
            IBinder binder = mIProfileManager.getSecurityPolicyIBinder();
            if (binder != null) {
                mSecurityPolicy = ISecurityPolicy.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "ISecurityPolicy::init", e);
        }
    }
}
