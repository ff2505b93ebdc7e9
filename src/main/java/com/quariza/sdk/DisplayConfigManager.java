/*
 * Reads and writes display, window, notification and doze settings on a system service reached
 * through the binder registered as "MeSdkService". checkServiceAlive looks up that binder and
 * turns it into a profile-manager proxy. From that proxy it fetches a restriction-policy proxy and
 * a device-control proxy, which it keeps in instance fields. Every public method calls
 * checkServiceAlive first, so a dead binder is replaced before use. When the proxy a method needs
 * is missing, it does nothing or returns a fallback of -1, false or null. Most settings travel as
 * strings through getSettingProperty and setSettingProperty, under keys prefixed System-, Global-
 * or Secure-, with switches stored as "1" for on and "0" for off.
 */
package com.quariza.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.text.TextUtils;
import android.util.Log;

public class DisplayConfigManager {
    private String TAG = DisplayConfigManager.class.getSimpleName();

    /**
     * These proxies are built in checkServiceAlive and stay null until a lookup succeeds. A later
     * failed lookup leaves their earlier values in place.
     */
    private IProfileManager mIProfileManager;
    private IBinder mIProfileBinder;
    private IRestrictionPolicy mRestrictionPolicy;
    private IDeviceControlPolicy mIDeviceControl;

    public DisplayConfigManager() {
        // Looks up the service at construction. If that fails, each public method retries the
        // lookup when it is called.
        checkServiceAlive();
    }

    /**
     * The binder and profile manager are replaced only when the binder is missing or dead.
     * Whenever the method gets past that block, it fetches both policy proxies again, so later
     * calls use whatever the service hands out at that moment.
     */
    private void checkServiceAlive() {
        if (mIProfileBinder == null || (mIProfileBinder != null && !mIProfileBinder.isBinderAlive())) {
            mIProfileBinder = ServiceManager.getService("MeSdkService");
            if (mIProfileBinder == null) {
                Log.e(TAG, "DisplayManager USDKProfileService is null");
                // Returning here leaves the policy fields exactly as an earlier call set them.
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
            // A null binder leaves mRestrictionPolicy unchanged rather than clearing it.
            if (ibinder != null)
                mRestrictionPolicy = IRestrictionPolicy.Stub.asInterface(ibinder);
        } catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init", e);
        }

        // This proxy is fetched separately, so a failure here does not undo the restriction proxy
        // obtained above. In this class only the lock-screen text methods use it.
        try {
            IBinder ibinder = mIProfileManager.getDeviceControlIBinder();
            if (ibinder != null)
                mIDeviceControl = IDeviceControlPolicy.Stub.asInterface(ibinder);
        } catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init", e);
        }
    }

    /*
     * 获取休眠时间
     */
    public int getTimeout() throws RemoteException {
        // The result is -1 whenever the policy is missing, the read fails, or the stored value is
        // not one of the eight listed durations.
        int value = -1;
        checkServiceAlive();

        if (mRestrictionPolicy == null)
            return value;

        try {
            // A setting that was never written (null) or is not a number also gives -1.
            String screenOffTimeout = mRestrictionPolicy.getSettingProperty("System-screen_off_timeout");
            value = Integer.valueOf(screenOffTimeout);
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }

        // Maps the stored milliseconds to a code from 1 to 8. For example, "30000" parses to 30000
        // and returns 3, and Integer.MAX_VALUE returns code 1. An unlisted value such as 45000
        // falls through to -1.
        switch (value) {
            case Integer.MAX_VALUE:
                return 1;

            case 15000:
                return 2;

            case 30000:
                return 3;

            case 60000:
                return 4;

            case 120000:
                return 5;

            case 300000:
                return 6;

            case 600000:
                return 7;

            case 1800000:
                return 8;
        }
        return -1;
    }

    /*
     * 设置休眠时间
     */
    public void setTimeout(int timeout) throws RemoteException {
        checkServiceAlive();
        if (timeout < 0 || timeout > Integer.MAX_VALUE)
            return;

        if (mRestrictionPolicy == null)
            return;

        // This is the inverse of the table in getTimeout, so setTimeout(4) writes "60000" and a
        // following getTimeout returns 4.
        int value = -1;
        switch (timeout) {
            case 1:
                value = Integer.MAX_VALUE;
                break;
            case 2:
                value = 15000;
                break;
            case 3:
                value = 30000;
                break;
            case 4:
                value = 60000;
                break;
            case 5:
                value = 120000;
                break;
            case 6:
                value = 300000;
                break;
            case 7:
                value = 600000;
                break;
            case 8:
                value = 1800000;
                break;
        }

        // Codes outside 1 to 8, such as 0 or 9, leave value at -1, and nothing is written.
        if (value == -1)
            return;

        try {
            mRestrictionPolicy.setSettingProperty("System-screen_off_timeout", String.valueOf(value));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /*
     * 获取字体大小
     */
    public int getFontSize() throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null) {
            return -1;
        }

        try {
            // The value is matched as an exact string, so a stored "1" or "1.00" does not equal
            // "1.0" and gives -1.
            String fontScale = mRestrictionPolicy.getSettingProperty("System-font_scale");
            if (fontScale == null)
                return -1;

            if (fontScale.equals("0.85"))
                return 1;

            if (fontScale.equals("1.0"))
                return 2;

            if (fontScale.equals("1.15"))
                return 3;

            if (fontScale.equals("1.3"))
                return 4;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    /*
     * 设置字体大小
     */
    public void setFontSize(int fontSize) throws RemoteException {
        checkServiceAlive();
        // Only codes 1 to 4 are accepted. Any other value returns without a write.
        if ((fontSize < 1) || (fontSize > 4)) {
            return;
        }

        if (mRestrictionPolicy == null)
            return;

        try {
            String scale = "";
            // Code 3 becomes "1.15". These are the same strings getFontSize compares against, so a
            // value written here reads back as the same code.
            if (fontSize == 1) {
                scale = "0.85";
            } else if (fontSize == 2) {
                scale = "1.0";
            } else if (fontSize == 3) {
                scale = "1.15";
            } else if (fontSize == 4) {
                scale = "1.3";
            }
            if (!TextUtils.isEmpty(scale))
                mRestrictionPolicy.setSettingProperty("System-font_scale", scale);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int getBackLightLevel() throws RemoteException {
        int level = -1;
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return level;

        try {
            // The raw brightness value is returned without mapping. -1 means the policy is absent,
            // the call failed, or the value is unset or not a number.
            String value = mRestrictionPolicy.getSettingProperty("System-screen_brightness");
            level = Integer.valueOf(value);
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
        }

        return level;
    }

    public void setBackLightLevel(int backLightLevel) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;

        // Negative levels are ignored. There is no upper bound, so any other value is written as
        // given.
        if (backLightLevel < 0)
            return;

        try {
            // Sets the brightness mode to "0" before the level, which is the value
            // getAutoBrightnessEnable reports as off. If this write throws, the level write is
            // skipped.
            mRestrictionPolicy.setSettingProperty("System-screen_brightness_mode", "0");
            mRestrictionPolicy.setSettingProperty("System-screen_brightness", String.valueOf(backLightLevel));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 自动亮度是否开启
     */
    public boolean getAutoBrightnessEnable() throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return false;

        boolean autoEnable = false;

        try {
            // Only a stored 1 counts as enabled. A 0, any other number, null or non-numeric text
            // gives false.
            int value = Integer.valueOf(mRestrictionPolicy.getSettingProperty("System-screen_brightness_mode"));
            if (value == 1)
                autoEnable = true;
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
        }

        return autoEnable;
    }

    /**
     * 设置自动亮度
     */
    public void setAutoBrightnessEnable(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;

        // Logs the current call stack at debug level under the tag "eee" on each call, before any
        // setting is written.
        Log.d("eee", Log.getStackTraceString(new Throwable()));

        try {
            // Writes "1" or "0", the same values getAutoBrightnessEnable reads and
            // setBackLightLevel writes for this key.
            mRestrictionPolicy.setSettingProperty("System-screen_brightness_mode", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 旋转是否开启
     */
    public boolean getAutoRotateEnable() throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return false;

        boolean enable = false;
        try {
            // Follows the same rule as the other switches: only 1 reads as true.
            int value = Integer.valueOf(mRestrictionPolicy.getSettingProperty("System-accelerometer_rotation"));
            if (value == 1)
                enable = true;
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
        }

        return enable;
    }

    /**
     * 设置旋转开关
     */
    public void setAutoRotateEnable(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;

        try {
            mRestrictionPolicy.setSettingProperty("System-accelerometer_rotation", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置应用强制分屏
     */
    public void setForceResizableActivities(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;

        try {
            mRestrictionPolicy.setSettingProperty("Global-force_resizable_activities", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用强制分屏 是否开启
     */
    public boolean getForceResizableActivities() {
        // Declared without throws RemoteException. Remote errors are caught here and give false.
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return false;

        boolean enable = false;
        try {
            int value = Integer.valueOf(mRestrictionPolicy.getSettingProperty("Global-force_resizable_activities"));
            if (value == 1)
                enable = true;
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
        }
        return enable;
    }

    /**
     * 设置自由窗口支持
     */
    public void setFreeformEnable(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;

        try {
            mRestrictionPolicy.setSettingProperty("Global-enable_freeform_support", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 自由窗口支持 是否开启
     */
    public boolean getFreeformEnable() {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return false;

        boolean enable = false;
        try {
            int value = Integer.valueOf(mRestrictionPolicy.getSettingProperty("Global-enable_freeform_support"));
            if (value == 1)
                enable = true;
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
        }

        return enable;
    }

    /**
     * 窗口策略设置(对应的关键字有force_desktop)
     */
    public void setForceDesktop(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;

        try {
            mRestrictionPolicy.setSettingProperty("Global-force_desktop_mode_on_external_displays", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 窗口策略设置(对应的关键字有force_desktop)
     * @return 是否开启
     */
    public boolean getForceDesktop() {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return false;

        boolean enable = false;
        try {
            int value = Integer.valueOf(mRestrictionPolicy.getSettingProperty("Global-force_desktop_mode_on_external_displays"));
            if (value == 1)
                enable = true;
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
        }

        return enable;
    }

    /**
     * 通知隐私
     */
    public void setShowPrivacyNotification(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;

        try {
            // Both keys get the same value, so getShowPrivacyNotification reads true after
            // setShowPrivacyNotification(true). If the first write throws, the second is skipped
            // and the two keys can differ.
            mRestrictionPolicy.setSettingProperty("Secure-lock_screen_show_notifications", enable ? "1" : "0");
            mRestrictionPolicy.setSettingProperty("Secure-lock_screen_allow_private_notifications", (!enable) ? "0" : "1");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知隐私是否开启
     */
    public boolean getShowPrivacyNotification() {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return false;

        boolean enable = false;
        try {
            // Both settings must read 1. If either is null or non-numeric, this gives false.
            if (((Integer.valueOf(mRestrictionPolicy.getSettingProperty("Secure-lock_screen_show_notifications")) == 1)
                    && (Integer.valueOf(mRestrictionPolicy.getSettingProperty("Secure-lock_screen_allow_private_notifications")) == 1))) {
                enable = true;
            }
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
        }

        return enable;
    }

    /**
     * 锁屏文字 设置
     */
    public void setTextLockScreen(String text) throws RemoteException {
        checkServiceAlive();
        // Null or empty text is never sent, so this method cannot clear the lock-screen text. A
        // missing device-control proxy also makes the call do nothing.
        if (mIDeviceControl != null && !TextUtils.isEmpty(text)) {
            try {
                mIDeviceControl.setTextLockScreen(text);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 锁屏文字 获取
     */
    public String getTextLockScreen() {
        checkServiceAlive();
        if (mIDeviceControl == null)
            return null;

        // Null is returned both when the proxy is missing and when the call fails, so callers
        // cannot tell either case from a service that returns null.
        String text = null;
        try {
            text = mIDeviceControl.getTextLockScreen();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return text;
    }

    // Doze API //
    public void setDozeAlwaysOn(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;

        try {
            // The doze switches use Secure- keys with the same "1"/"0" encoding as the other
            // switches.
            mRestrictionPolicy.setSettingProperty("Secure-doze_always_on", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getDozeAlwaysOn() {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return false;

        boolean enable = false;
        try {
            int value = Integer.valueOf(mRestrictionPolicy.getSettingProperty("Secure-doze_always_on"));
            if (value == 1)
                enable = true;
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
        }

        return enable;
    }

    public void setDozeEnable(boolean enable) throws RemoteException {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return;

        try {
            mRestrictionPolicy.setSettingProperty("Secure-doze_enabled", enable ? "1" : "0");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getDozeEnable() {
        checkServiceAlive();
        if (mRestrictionPolicy == null)
            return false;

        boolean enable = false;
        try {
            // Reads true only for a stored 1, which is what setDozeEnable(true) writes.
            int value = Integer.valueOf(mRestrictionPolicy.getSettingProperty("Secure-doze_enabled"));
            if (value == 1)
                enable = true;
        } catch (RemoteException | NumberFormatException e) {
            e.printStackTrace();
        }

        return enable;
    }
}
