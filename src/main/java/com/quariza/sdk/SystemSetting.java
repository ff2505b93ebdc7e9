/*
 * Reads and writes named system configuration strings through a remote service looked up by name
 * via ServiceManager. Both public methods first call checkServiceAlive, which reconnects on a null
 * or dead binder and then fetches the system setting interface again, and then forward the name
 * and value unchanged. Remote failures are caught and printed, so the setter fails silently.
 */
package com.quariza.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class SystemSetting {

    private IBinder mIProfileBinder;
    private IProfileManager mIProfileManager;
    private ISystemSetting mISystemSetting;

    private String TAG = SystemSetting.class.getSimpleName();

    public SystemSetting() {
        checkServiceAlive();
    }
    /**
     * Reconnects only when the binder is null or dead, but asks for the system setting binder on
     * every call; an early return keeps the interface fetched before.
     */
    private void checkServiceAlive() {
        if (mIProfileBinder == null || !mIProfileBinder.isBinderAlive()) {
            mIProfileBinder = ServiceManager.getService("MeSdkService");
            if (mIProfileBinder == null) {
                Log.e(TAG, "DeviceManager USDKProfileService is null");
                return;
            }

            mIProfileManager = IProfileManager.Stub.asInterface(mIProfileBinder);
            if (mIProfileManager == null) {
                Log.e(TAG, "DeviceManager IProfileManager is null");
                return;
            }
        }

        try {
            IBinder b = mIProfileManager.getSystemSettingIBinder();
            if (b != null) {
                mISystemSetting = ISystemSetting.Stub.asInterface(b);
            }
        } catch (RemoteException e) {
            Log.e(TAG,"IApplicationPolicy::init", e);
        }
    }


    /**
     * Returns null when the service is missing or the remote call fails, so null doubles as the
     * error signal.
     */
    public  String getSystemCongfig(String name) throws RemoteException{
        checkServiceAlive();
        if (mISystemSetting == null) {
            return null;
        }
        try {
            return mISystemSetting.getSystemCongfig(name);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does nothing while the interface is unavailable, and a failed remote call is printed, not
     * rethrown, so callers cannot tell whether the value was stored.
     */
    public void setSystemConfig(String name, String value) throws RemoteException {
        checkServiceAlive();
        if (mISystemSetting == null) {
            return;
        }
        try {
            mISystemSetting.setSystemConfig(name, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
