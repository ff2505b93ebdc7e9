/*
 * Forwards power, battery, temperature and SIM power requests to a power interface obtained from
 * the "MeSdkService" system service. Callers can share one object through getInstance, though the
 * constructor is public too. Each public method runs checkServiceAlive and then makes one call on
 * mIPowerManager if it is set, printing any RemoteException instead of passing it on. The service,
 * profile and power interfaces, the shared instance and the context are static, so all objects see
 * the same connection; only mIProfileBinder belongs to each object.
 */
package com.quariza.sdk;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class MePowerManager {
    private static String TAG = MePowerManager.class.getSimpleName();
    /**
     * Public and static; when it is set and alive, it makes checkServiceAlive skip all
     * reconnection.
     */
    public static IBinder mIBinder;
    private IBinder mIProfileBinder;
    private static IProfileManager mIProfileManager;
    private static MePowerManager instance = null;
    private static IPowerManager mIPowerManager;
    private static Context mContext;

    /**
     * Returns early while either cached binder is alive, so mIPowerManager is looked up again only
     * after the profile binder is null or has died. A new object therefore reconnects on its first
     * call, because its own mIProfileBinder starts null, unless mIBinder is alive. A null power
     * binder leaves the old mIPowerManager in place.
     */
    private void checkServiceAlive()
    {
        if (mIBinder != null && mIBinder.isBinderAlive() == true) {
            return;
        }
        if (mIProfileBinder != null && mIProfileBinder.isBinderAlive() == true) {
            return;
        }

        mIProfileBinder = ServiceManager.getService("MeSdkService");
        if (mIProfileBinder == null) {
            Log.e(TAG, "DeviceManager SdkService is null");
            return;
        }

        mIProfileManager = IProfileManager.Stub
                .asInterface(mIProfileBinder);
        if (mIProfileManager == null) {
            Log.e(TAG, "DeviceManager IProfileManager is null");
            return;
        }
        try {
            IBinder mIPowerManagerBinder = mIProfileManager.getPowerManagerIBinder();
            if ( mIPowerManagerBinder != null) {
                mIPowerManager = IPowerManager.Stub
                        .asInterface(mIPowerManagerBinder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "INetworkManager::init" + e.toString());
        }
    }

    /**
     * Stores the context in a static field, so every new object replaces the context seen by all
     * the others.
     */
    public MePowerManager(Context context) {
        mContext = context;
    }

    /**
     * The first call creates the shared object under the class lock; later calls return that
     * object and ignore their context argument.
     */
    public static MePowerManager getInstance(Context context) {
        synchronized (MePowerManager.class) {
            if (instance == null) {
                instance = new MePowerManager(context);
            }
        }
        return instance;
    }


    /**
     * Does nothing when the power interface could not be obtained; the other public methods below
     * follow the same pattern.
     */
    public void shotdown() {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.shotdown();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void reboot() {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.reboot();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void resetRestart() {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.resetRestart();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The flag is forwarded unchanged, and this class keeps no copy of the setting.
     */
    public void setBatterypercentage(boolean bAuto) {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.setBatterypercentage(bAuto);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The degree value is passed through without any range check here.
     */
    public void setHightemperature(int degrees) {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.setHightemperature(degrees);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setHightemperatureWarning(int degrees) {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.setHightemperatureWarning(degrees);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setLowemperatureWarning(int degrees) {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.setLowemperatureWarning(degrees);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * As with every method here, a failure is printed and the call returns normally, so callers
     * cannot tell whether the reset happened.
     */
    public void resetBatterySettings() {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.resetBatterySettings();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setSIMPowerLocked() {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.setSIMPowerLocked();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPowerDown() {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.setPowerDown();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPowerUp() {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.setPowerUp();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPowerThrough() {
        checkServiceAlive();
        if (mIPowerManager != null) {
            try {
                mIPowerManager.setPowerThrough();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

}
