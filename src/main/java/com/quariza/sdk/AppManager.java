package com.quariza.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.quariza.pm.IPackageDeleteObserver;
import com.quariza.pm.IPackageInstallObserver2;
import com.quariza.sdk.bean.AppInfo;

import java.util.List;

/**
 * Wraps the application policy of the "MeSdkService" system binder. Every public call resolves the
 * policy again before use, and returns false, null or nothing when the service cannot be reached.
 */
public class AppManager {
    private static final String TAG = AppManager.class.getSimpleName();

    private IProfileManager mIProfileManager;
    private IBinder mIProfileBinder;

    /**
     * This field is static, so all instances share it. It is only overwritten when a non-null
     * handle arrives, so a failed lookup keeps whatever policy an earlier call resolved.
     */
    static IApplicationPolicy			mIApplicationPolicy;


    /**
     * Rebinds only when no binder is held or the held binder has died. The policy handle itself is
     * fetched again on every call. The early returns leave mIApplicationPolicy untouched, so
     * callers still have to null-check it.
     */
    private void checkServiceAlive() {

        if(mIProfileBinder == null || !mIProfileBinder.isBinderAlive()){
            mIProfileBinder = ServiceManager.getService("MeSdkService");
            if (mIProfileBinder == null) {
                return;
            }
            mIProfileManager = IProfileManager.Stub.asInterface(mIProfileBinder);
            if (mIProfileManager == null) {
                return;
            }
        }

        try {

            IBinder handle = mIProfileManager.getApplicationIBinder();

            if(null != handle) {
                mIApplicationPolicy = IApplicationPolicy.Stub.asInterface(handle);
            }
        }catch (RemoteException e) {
            Log.e(TAG, "IApplicationPolicy::init", e);
        }

    }


    public boolean uninstallApplication(String packageName, boolean fKeepDataAndCache, IPackageDeleteObserver observer) {

        checkServiceAlive();

        if(null == mIApplicationPolicy) {
            return false;
        }

        // The remote call takes the keep flag as an int: true is sent as 1 and false as 0.
        int keepDataAndCache = 0;
        if (fKeepDataAndCache == true) {
            keepDataAndCache = 1;
        }
        try {
            int result = mIApplicationPolicy.deletePackage(packageName, keepDataAndCache, observer);
            // The service reports success as 0. Any other code, or a RemoteException, becomes
            // false.
            if (result == 0) {
                return true;
            }
        }catch (RemoteException e) {
            return false;
        }
        return false;
    }

    public boolean uninstallApplicationAsUser(String packageName,
                                              IPackageDeleteObserver observer, int deleteFlags, int userId) {

        checkServiceAlive();
        if(null == mIApplicationPolicy) {
            return false;
        }

        try {
            int result = mIApplicationPolicy.deletePackageAsUser(packageName, observer, deleteFlags, userId);
            if (result == 0) {
                return true;
            }
        }catch (RemoteException e) {
            return false;
        }
        return false;
    }

    public boolean installApplication(String fileName, boolean install_to_sdcard, IPackageInstallObserver2 observer) {
        checkServiceAlive();

        if(null == mIApplicationPolicy) {
            return false;
        }

        int flag = 0;

        try {
            int result = mIApplicationPolicy.installPackage(fileName, flag, observer);
            if (result == 0) {
                return true;
            }
        }catch (RemoteException e) {
            return false;
        }

        return false;
    }

    /**
     * Get a list of Reguest Runtime Permission for the app
     */
    public List<String> getRequestRuntimePermission(String packageName){

        checkServiceAlive();

        // Null covers both an unreachable service and a failed remote call. Callers cannot tell
        // the two apart.
        if(mIApplicationPolicy == null){
            return null;
        }

        try {
            return mIApplicationPolicy.getRequestRuntimePermission(packageName);
        }catch (RemoteException ex){
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * grant a runtime permission, or change the permission status to grant
     */
    public boolean grantRuntimePermission(String packageName, String permName){

        checkServiceAlive();

        if(mIApplicationPolicy == null){
            return false;
        }

        try {
            mIApplicationPolicy.grantRuntimePermission(packageName,permName);
            return true;
        }catch (RemoteException ex){
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * revoke a runtime permission, unable to grant automatically while this permission changed to revoked.
     */
    public boolean revokeRuntimePermission(String packageName, String permName){

        checkServiceAlive();

        if(mIApplicationPolicy == null){
            return false;
        }

        try {
            mIApplicationPolicy.revokeRuntimePermission(packageName,permName);
            return true;
        }catch (RemoteException ex){
            ex.printStackTrace();
        }

        return false;
    }




    /**
     * get installed application info list in this device
     */

    public List<AppInfo> getAppInfoList(boolean mailApp) throws RemoteException {

        checkServiceAlive();

        if(mIApplicationPolicy == null){
            return null;
        }

        // A RemoteException from the service is caught here and ends as null rather than reaching
        // the caller.
        try {
            return mIApplicationPolicy.getAppInfoList(mailApp);
        }catch (RemoteException ex){
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * disable/enable application silently.
     */

    public void setApplicationEnabledSetting(String pkg, boolean enabled)  {

        checkServiceAlive();

        if(mIApplicationPolicy == null){
            return;
        }

        try {
            mIApplicationPolicy.setApplicationEnabledSetting(pkg,enabled);
        }catch (RemoteException ex){
            ex.printStackTrace();
        }
    }

    /**
     * set lock mode silently.
     */

    public void setLockTaskMode(String pkg, String mode)  {

        checkServiceAlive();

        // Does nothing when the service cannot be reached. Remote failures are only printed.
        if(mIApplicationPolicy != null){
            try {
                mIApplicationPolicy.setLockMode(pkg,mode);
            }catch (RemoteException ex){
                ex.printStackTrace();
            }
        }
    }

}
