/*
 * Wraps a remote profile service, looked up by name through ServiceManager, to read and write
 * sound settings: ring vibration mode, stream volume, Do not Disturb, and the charging, dial pad,
 * lock screen and touch sound switches. Every public method, the constructor included, first calls
 * checkServiceAlive, which reconnects when the binder is missing or dead and then fetches both
 * policy interfaces again, so a restarted service is picked up on the next call. The sound
 * switches are stored through the restriction policy as "1" or "0" strings under fixed keys, while
 * volume and Do not Disturb go through the device control policy. Remote failures are caught and
 * printed, and the getters fall back to -1 or false.
 */
package com.quariza.sdk;

import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class SoundManager {

    /**
     * Cached service binder; checkServiceAlive replaces it only when it is null or its process has
     * died.
     */
    private IBinder mIProfileBinder;
    private IProfileManager mIProfileManager;

    /**
     * Used only by the volume and Do not Disturb methods, which return early or fall back while it
     * is null.
     */
    private IDeviceControlPolicy mIDeviceControl;
    /**
     * Backs every method that reads or writes a settings string; each of them returns early or
     * falls back while it is null.
     */
    private IRestrictionPolicy mRestrictionPolicy;

    private String TAG = SoundManager.class.getSimpleName();

    /**
     * Mode values for setVibrateCallMode and getVibrateCallMode; they are package-private, so
     * outside callers pass the raw ints 0, 1 and 2.
     */
    static final int KEY_NEVER_VIBRATE = 0;
    static final int KEY_ALWAYS_VIBRATE = 1;
    static final int KEY_RAMPING_RINGER = 2;

    public SoundManager() {
        checkServiceAlive();
    }

    /**
     * The reconnect block runs only for a null or dead binder, but the two policy lookups below
     * run on every call, so the policy fields follow the current service. If the lookup or
     * asInterface yields null, the method returns early and leaves the policy fields as they were.
     */
    private void checkServiceAlive() {
        if (mIProfileBinder == null || !mIProfileBinder.isBinderAlive()) {
            mIProfileBinder = ServiceManager.getService("MeSdkService");
            if (mIProfileBinder == null) {
                Log.e(TAG,"DisplayManager USDKProfileService is null");
                return;
            }

            mIProfileManager = IProfileManager.Stub.asInterface(mIProfileBinder);
            if (mIProfileManager == null) {
                Log.e(TAG,"DisplayManager IProfileManager is null");
                return;
            }
        }

        // The two lookups sit in separate try blocks, so a failure fetching the restriction policy
        // still lets the device control policy be fetched.
        try {
            IBinder b = mIProfileManager.getRestrictionIBinder();
            if (b != null) {
                mRestrictionPolicy = IRestrictionPolicy.Stub.asInterface(b);
            }
        } catch (RemoteException e) {
            Log.e(TAG,"RestrictionPolicy::init", e);
        }

        try {
            IBinder b = mIProfileManager.getDeviceControlIBinder();
            if (b != null) {
                mIDeviceControl = IDeviceControlPolicy.Stub.asInterface(b);
            }
        } catch (RemoteException e) {
            Log.e(TAG,"RestrictionPolicy::init", e);
        }
    }

    /**
     * Writes several settings whose combination encodes the mode, and on API 33 and up the ramping
     * key is written twice, so the second write wins. Example on API 33: mode 1 ends with
     * vibrate_when_ringing "0", apply_ramping_ringer "0" and ring_vibration_intensity "2", which
     * getVibrateCallMode reads back as 1. Any mode other than 0 or 1, such as 2 or -5, takes the
     * last branch. RemoteExceptions are caught inside, so none reaches the caller.
     */
    public void setVibrateCallMode(int mode) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return;
        if (mode == KEY_NEVER_VIBRATE) {
            try {
                mRestrictionPolicy.setSettingProperty("System-vibrate_when_ringing", "1");
                mRestrictionPolicy.setSettingProperty("Global-apply_ramping_ringer", "0");

                // Vibration intensity is written only from API 33 on; below that the two flags
                // alone describe the mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mRestrictionPolicy.setSettingProperty("System-ring_vibration_intensity", "0");
                }

            } catch (RemoteException e) {
                e.printStackTrace();
            }

        } else if (mode == KEY_ALWAYS_VIBRATE) {
            try {
                mRestrictionPolicy.setSettingProperty("System-vibrate_when_ringing", "0");
                mRestrictionPolicy.setSettingProperty("Global-apply_ramping_ringer", "1");
                Log.d(TAG, "setVibrateCallMode Build.VERSION.SDK_INT" + Build.VERSION.SDK_INT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mRestrictionPolicy.setSettingProperty("System-ring_vibration_intensity", "2");
                    // Overwrites the ramping "1" written above, so on API 33 and up this mode ends
                    // with ramping off.
                    mRestrictionPolicy.setSettingProperty("Global-apply_ramping_ringer", "0");
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        } else {
            try {
                mRestrictionPolicy.setSettingProperty("System-vibrate_when_ringing", "0");
                mRestrictionPolicy.setSettingProperty("Global-apply_ramping_ringer", "0");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mRestrictionPolicy.setSettingProperty("System-ring_vibration_intensity", "2");
                    // Overwrites the ramping "0" written above, so on API 33 and up this branch is
                    // the one stored with ramping on.
                    mRestrictionPolicy.setSettingProperty("Global-apply_ramping_ringer", "1");
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes the mode from the stored settings. Ramping "1" reads as 1. Otherwise
     * vibrate_when_ringing "1" reads as 0, and any other value reads as 2. From API 33 on,
     * setVibrateCallMode stores ramping "1" for 2 and "0" for 1, so those two read the other way
     * round there. Returns -1 when the policy is unavailable, the remote call fails or a setting is
     * unset.
     */
    public int getVibrateCallMode() {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return -1;
        boolean tiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        try {
            String key = "Global-apply_ramping_ringer";
            String value = mRestrictionPolicy.getSettingProperty(key);
            // The Integer is unboxed for the comparison with 1. A null or non-numeric value throws
            // NumberFormatException and ends in -1, while "0", "2" or any other number falls
            // through to the vibrate check.
            if (Integer.valueOf(value) == 1) {
                //KEY_ALWAYS_VIBRATE = 1
                return tiramisu ? KEY_RAMPING_RINGER : 1;
            } else {
                key = "System-vibrate_when_ringing";
                value = mRestrictionPolicy.getSettingProperty(key);
                // Parsed the same way as the ramping value: only an exact 1 maps to mode 0, and
                // any other number maps to the non-zero mode for this API level.
                int vibrate = Integer.valueOf(value);
                if (vibrate == 1) {
                    //KEY_NEVER_VIBRATE = 0
                    return 0;
                } else {
                    //KEY_RAMPING_RINGER =2;
                    return tiramisu ? KEY_ALWAYS_VIBRATE : 2;
                }
            }
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * Passes streamType and val through unchanged with no range check, and does nothing while the
     * device control policy is unavailable.
     */
    public void setStreamVolume(int streamType, int val) throws RemoteException {
        checkServiceAlive();
        if (mIDeviceControl == null) return;
        try {
            mIDeviceControl.setStreamVolume(streamType, val);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int getStreamVolume(int streamType) {
        checkServiceAlive();
        // -1 marks both a missing policy and a failed remote call.
        if (mIDeviceControl == null) return -1;
        try {
            return mIDeviceControl.getStreamVolume(streamType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Set the global Do not Disturb enable or disable.
     * @param enable true: Do not Disturb enable
     *          false: Do not Disturb disable
     */
    public void setDontDisturbEnable(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mIDeviceControl == null) return;
        try {
            mIDeviceControl.setDontDisturbEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the global Do not Disturb enable or disable.
     */
    public boolean getDontDisturbEnable() {
        checkServiceAlive();
        // A false result here cannot be told apart from Do not Disturb being off.
        if (mIDeviceControl == null) return false;
        try {
            return mIDeviceControl.getDontDisturbEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stores "1" or "0" under a Global key; the matching getter treats only "1" as on.
     */
    public void setChargingSound(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return;
        try {
            String key = "Global-charging_sounds_enabled";
            String value = enable ? "1" : "0";
            mRestrictionPolicy.setSettingProperty(key, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getChargingSoundEnable() {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return false;
        try {
            String key = "Global-charging_sounds_enabled";
            String value = mRestrictionPolicy.getSettingProperty(key);
            // Only the exact string "1" counts as enabled, so an unset (null) value reads as false.
            return "1".equals(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the same "1"/"0" scheme as the charging sound, but under a System key.
     */
    public void setDialPadTones(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return;
        try {
            String key = "System-dtmf_tone";
            String value = enable ? "1" : "0";
            mRestrictionPolicy.setSettingProperty(key, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getDialPadTones() {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return false;
        try {
            String key = "System-dtmf_tone";
            String value = mRestrictionPolicy.getSettingProperty(key);
            return "1".equals(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same "1"/"0" scheme; getLockScreenEnable reads this key back.
     */
    public void setLockScreenEnable(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return;
        try {
            String key = "System-lockscreen_sounds_enabled";
            String value = enable ? "1" : "0";
            mRestrictionPolicy.setSettingProperty(key, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getLockScreenEnable() {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return false;
        try {
            String key = "System-lockscreen_sounds_enabled";
            String value = mRestrictionPolicy.getSettingProperty(key);
            return "1".equals(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same "1"/"0" scheme; getTounchSoundEnable reads this key back.
     */
    public void setTounchSoundEnable(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return;
        try {
            String key = "System-sound_effects_enabled";
            String value = enable ? "1" : "0";
            mRestrictionPolicy.setSettingProperty(key, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getTounchSoundEnable() {
        checkServiceAlive();
        if (mRestrictionPolicy == null) return false;
        try {
            String key = "System-sound_effects_enabled";
            String value = mRestrictionPolicy.getSettingProperty(key);
            return "1".equals(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

}
