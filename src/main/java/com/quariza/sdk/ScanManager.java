package com.quariza.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

/**
 * Client for the scanner of the "MeSdkService" system service, reached through IProfileManager
 * like the other managers. Without the service every call does nothing.
 */
public class ScanManager {
    private String TAG = ScanManager.class.getSimpleName();
    private IBinder mIProfileBinder;
    private IScanManager mIScanManager;

    public ScanManager() {
        checkServiceAlive();
    }

    private void checkServiceAlive() {
        if (mIProfileBinder != null && mIProfileBinder.isBinderAlive() && mIScanManager != null) {
            return;
        }
        mIProfileBinder = ServiceManager.getService("MeSdkService");
        if (mIProfileBinder == null) {
            Log.e(TAG, "ScanManager MeSdkService is null");
            return;
        }
        IProfileManager profileManager = IProfileManager.Stub.asInterface(mIProfileBinder);
        try {
            IBinder binder = profileManager.getScanManagerIBinder();
            if (binder != null) {
                mIScanManager = IScanManager.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "IScanManager::init", e);
        }
    }

    private IScanManager scanner() {
        checkServiceAlive();
        return mIScanManager;
    }

    public void enableAllSymbologies(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.enableAllSymbologies(enable);
    }

    public boolean setSymbologyProperty(String symbology, String property, String value) throws RemoteException {
        return scanner() != null && mIScanManager.setSymbologyProperty(symbology, property, value);
    }

    public void setScanEnable(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanEnable(enable);
    }

    public void setHexOutput(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.setHexOutput(enable);
    }

    public void setScanEncode(String type) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanEncode(type);
    }

    public void setScanLedEnable(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanLedEnable(enable);
    }

    public void setScanMode(int scanMode) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanMode(scanMode);
    }

    public void setScanPrefixEnable(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanPrefixEnable(enable);
    }

    public void setScanSuffixEnable(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanSuffixEnable(enable);
    }

    public void setScanResultOutputMode(int mode) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanResultOutputMode(mode);
    }

    public void setScanSoundSupported(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanSoundSupported(enable);
    }

    public void setScanVibrateSupported(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanVibrateSupported(enable);
    }

    public void setBroadcastConfig(int key, String value) throws RemoteException {
        if (scanner() != null) mIScanManager.setBroadcastConfig(key, value);
    }

    public void setLaunchBrowserEnable(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.setLaunchBrowserEnable(enable);
    }

    public void setScanCopyEnable(boolean enable) throws RemoteException {
        if (scanner() != null) mIScanManager.setScanCopyEnable(enable);
    }
}
