/*
 * Forwards download requests to a file-manager proxy obtained from the "MeSdkService" profile
 * service. getInstance hands out one shared instance under a class lock. download calls
 * checkServiceAlive before each request and does nothing if no proxy could be obtained.
 */
package com.quariza.sdk;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class FileManager {

    private static String TAG = FileManager.class.getSimpleName();
    /**
     * The profile and file-manager proxies are static and shared by all instances, while
     * mIProfileBinder belongs to each instance.
     */
    private static IProfileManager mIProfileManager;
    public static IBinder mIBinder;
    private static FileManager instance = null;
    private static Context mContext;
    private static IFileManager mIFileManager;
    private IBinder mIProfileBinder;

    /**
     * The constructor is public and overwrites the static context, so a direct new FileManager
     * replaces the context that the shared instance also sees.
     */
    public FileManager(Context mContext) {
        FileManager.mContext = mContext;
    }

    public static FileManager getInstance(Context mContext) {
        synchronized (FileManager.class) {
            if (instance == null)
                instance = new FileManager(mContext);
            return instance;
        }
    }

    /**
     * Returns immediately while the public static mIBinder is set and alive. The profile binder is
     * looked up again only when it is missing or dead; the file-manager proxy is then fetched on
     * every call, and a null binder keeps its earlier value.
     */
    private void checkServiceAlive() {
        if (mIBinder != null && mIBinder.isBinderAlive()) {
            return;
        }
        if (mIProfileBinder == null || !mIProfileBinder.isBinderAlive()) {
            mIProfileBinder = ServiceManager.getService("MeSdkService");
            if (mIProfileBinder == null) {
                Log.e(TAG, "DeviceManager SdkService is null");
                return;
            }
            mIProfileManager = IProfileManager.Stub.asInterface(mIProfileBinder);
            if (mIProfileManager == null) {
                Log.e(TAG, "DeviceManager IProfileManager is null");
                return;
            }
        }

        try {
            IBinder ibinder = mIProfileManager.getFileManagerIBinder();
            if (ibinder != null) {
                mIFileManager = IFileManager.Stub.asInterface(ibinder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "INetworkManager::init", e);
        }
    }

    /**
     *创建下载
     */
    public void download(String name,String url,String path){
        checkServiceAlive();

        // Name, url and path are passed on unchanged. A RemoteException is printed and is not
        // reported to the caller.
        if (mIFileManager!=null){
            try {
                mIFileManager.download(name,url,path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
