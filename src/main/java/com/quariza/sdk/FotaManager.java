/*
 * Configures over-the-air update settings and starts local updates through proxies obtained from
 * the "MeSdkService" binder. checkServiceAlive runs at construction and again at the start of each
 * public method. It refreshes the binder only when it is missing or dead, and it fetches the
 * restriction-policy and device-control proxies again each time the profile manager is available.
 * Remote update settings are written as strings with setSettingProperty under System- keys, while
 * a local update goes through the device-control proxy. When a proxy is missing, the method
 * silently does nothing, and remote errors are printed rather than thrown.
 */
package com.quariza.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class FotaManager {
    private String TAG = FotaManager.class.getSimpleName();

    static final int KEY_NEVER_VIBRATE = 0;
    static final int KEY_ALWAYS_VIBRATE = 1;
    static final int KEY_RAMPING_RINGER = 2;

    private IProfileManager mIProfileManager;
    private IBinder mIProfileBinder;
    /**
     * These proxies are null until a lookup succeeds. A later failed lookup leaves the previous
     * proxies in place.
     */
    private IRestrictionPolicy mRestrictionPolicy;
    private IDeviceControlPolicy mIDeviceControl;

    public FotaManager() {
        checkServiceAlive();
    }

    private void checkServiceAlive() {
        if (mIProfileBinder == null || (mIProfileBinder != null && !mIProfileBinder.isBinderAlive())) {
            mIProfileBinder = ServiceManager.getService("MeSdkService");
            if (mIProfileBinder == null) {
                Log.e(TAG, "DisplayManager USDKProfileService is null");
                return;
            }
            mIProfileManager = IProfileManager.Stub.asInterface(mIProfileBinder);
            if (mIProfileManager == null) {
                Log.e(TAG, "DisplayManager IProfileManager is null");
                return;
            }
        }

        try {
            IBinder ibinder = mIProfileManager.getRestrictionIBinder();
            if (ibinder != null)
                mRestrictionPolicy = IRestrictionPolicy.Stub.asInterface(ibinder);
        } catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init", e);
        }
        try {
            IBinder ibinder = mIProfileManager.getDeviceControlIBinder();
            if (ibinder != null)
                mIDeviceControl = IDeviceControlPolicy.Stub.asInterface(ibinder);
        } catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init", e);
        }
    }

    /**
     * 在线升级配置
     * @param url 升级服务器地址设置
     */
    public void setRemoteUpdateUrl(String url) throws RemoteException {
        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                // The url is stored as given, with no null or format check. setRemoteUpdateBakUrl
                // writes the second key the same way.
                mRestrictionPolicy.setSettingProperty("System-ota_server_url1", url);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 在线更新备用URl
     */
    public void setRemoteUpdateBakUrl(String url) throws RemoteException {
        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                mRestrictionPolicy.setSettingProperty("System-ota_server_url2", url);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 设置升级检测间隔时间
     */
    public void setUpdateChecktime(long time) throws RemoteException {
        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                // The long is written as its decimal string, so 3600 becomes "3600". No unit or
                // range is enforced here.
                mRestrictionPolicy.setSettingProperty("System-ota_auto_check_time", String.valueOf(time));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setAutoDownload(boolean enable) throws RemoteException {
        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                // Writes the auto-install key, with "1" for true and "0" for false.
                mRestrictionPolicy.setSettingProperty("System-ota_auto_install", enable ? "1" : "0");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 本地升级-进行升级
     */
    public void startLocalupdate(String path, boolean silent) throws RemoteException {
        checkServiceAlive();

        if (mIDeviceControl != null) {
            try {
                // The path and silent flag are passed unchanged to the device-control service.
                mIDeviceControl.startLocalupdate(path, silent);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 远程升级-自动检测(对应的关键字有ota_auto_check)
     */
    public void setUpdateCheckEnable(boolean enable) throws RemoteException {
        checkServiceAlive();

        if (mRestrictionPolicy != null) {
            try {
                // Uses the same "1"/"0" encoding as setAutoDownload, on the auto-check key.
                mRestrictionPolicy.setSettingProperty("System-ota_auto_check", enable ? "1" : "0");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
