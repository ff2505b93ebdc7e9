/*
 * Wraps log-control commands for a system service published under "MeSdkService". Every public
 * method first calls checkServiceAlive. That method reconnects the service binder when it is
 * missing or dead, then asks the profile interface for a device-control binder. The command itself
 * is one ioControl call that carries an integer code and an integer argument. When no
 * device-control interface can be obtained, the method returns without doing anything. State lives
 * in the three service fields, which each call may refresh.
 */
package com.quariza.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class LogManager {
    private String TAG = LogManager.class.getSimpleName();
    private IProfileManager mIProfileManager;
    private IBinder         mIProfileBinder;
    private IDeviceControlPolicy mIDeviceControl;



    /**
     * Reconnects lazily: the service lookup and profile interface are redone only when the cached
     * binder is null or no longer alive, but the device-control binder is requested again on every
     * call. If getDeviceControlIBinder returns null, the previous mIDeviceControl is kept, and a
     * RemoteException is logged and also leaves it unchanged.
     */
    private void checkServiceAlive()
    {
        if (mIProfileBinder == null || mIProfileBinder.isBinderAlive() != true) {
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
            IBinder DeviceControlIBinder =
                    mIProfileManager.getDeviceControlIBinder();
            if (DeviceControlIBinder != null) {
                mIDeviceControl = IDeviceControlPolicy.Stub.asInterface(DeviceControlIBinder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init", e);
        }
    }

    /**
     * Connects eagerly so the fields are filled before the first command, although each command
     * connects again anyway.
     */
    public LogManager() {
        checkServiceAlive();
    }

    /**
     * 开启关闭应用日志
     * @param on
     * @throws RemoteException
     */
    public void enableLogcat(boolean on) throws RemoteException {
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return;
        }
        // Maps the flag to the integer argument that ioControl takes: true sends 1 and false sends
        // 0.
        int value = on ? 1 : 0;
        // A RemoteException from the command is printed and swallowed, so this method returns
        // normally even though its signature declares the exception.
        try {
            mIDeviceControl.ioControl(
                    1,
                    value,
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置应用日志存储类型
     * @param val
     * @throws RemoteException
     */
    public void setLogcatBuffType(int val) throws RemoteException {
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return;
        }
        try {
            // Code 2 forwards val unchanged, with no range check here.
            mIDeviceControl.ioControl(
                    2,
                    val,
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void enableKernelLog(boolean on) throws RemoteException{
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return;
        }
        int value = on ? 1 : 0;
        try {
            mIDeviceControl.ioControl(
                    3,
                    value,
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    public void enableNetLog(boolean on) throws RemoteException{
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return;
        }
        int value = on ? 1 : 0;
        try {
            mIDeviceControl.ioControl(
                    4,
                    value,
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void enableQXDMLog(boolean on) throws RemoteException{
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return;
        }
        int value = on ? 1 : 0;
        try {
            mIDeviceControl.ioControl(
                    5,
                    value,
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void cpWiFiLog() throws RemoteException{
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return;
        }
        try {
            // Commands that take no input, like this one and codes 7 and 8 below, pass -1 as the
            // argument and null as the third parameter.
            mIDeviceControl.ioControl(
                    6,
                    -1,
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void zipLog() throws RemoteException{
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return;
        }
        try {
            mIDeviceControl.ioControl(
                    7,
                    -1,
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void clearLog() throws RemoteException{
        checkServiceAlive();
        if (mIDeviceControl == null) {
            return;
        }
        try {
            mIDeviceControl.ioControl(
                    8,
                    -1,
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
