package com.quariza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.quariza.pm.IPackageInstallObserver2;
import com.quariza.sdk.bean.WifiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The ME61's device SDK against a "MeSdkService" that keeps its settings in a map and accepts
 * every install, or against no service at all.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSdkTest {

    private final Map<String, String> settings = new HashMap<>();
    private int installFlags = -1;

    private static IBinder binder(IInterface service, Class<?> type) {
        Binder binder = new Binder();
        binder.attachInterface(service, type.getName());
        return binder;
    }

    private void registerService(boolean withRestrictionPolicy, boolean withDeviceControl) {
        IRestrictionPolicy restrictionPolicy = new IRestrictionPolicy.Default() {
            @Override
            public String getSettingProperty(String key) {
                return settings.get(key);
            }

            @Override
            public boolean setSettingProperty(String key, String value) {
                settings.put(key, value);
                return true;
            }
        };
        IApplicationPolicy applicationPolicy = new IApplicationPolicy.Default() {
            @Override
            public int installPackage(String path, int flags, IPackageInstallObserver2 observer) {
                installFlags = flags;
                return 0;
            }
        };
        ShadowServiceManager.addBinderService("MeSdkService", IProfileManager.class, new IProfileManager.Default() {
            @Override
            public IBinder getRestrictionIBinder() {
                return withRestrictionPolicy ? binder(restrictionPolicy, IRestrictionPolicy.class) : null;
            }

            @Override
            public IBinder getDeviceControlIBinder() {
                return withDeviceControl ? binder(new IDeviceControlPolicy.Default(), IDeviceControlPolicy.class) : null;
            }

            @Override
            public IBinder getApplicationIBinder() {
                return binder(applicationPolicy, IApplicationPolicy.class);
            }
        });
    }

    @Test
    public void settingsThatWereNeverWrittenReadAsTheirDefaults() throws Exception {
        registerService(true, true);

        assertEquals(-1, new DisplayConfigManager().getFontSize());
        assertEquals(-1, new DisplayConfigManager().getTimeout());
        assertFalse(new DisplayConfigManager().getForceResizableActivities());
        assertEquals(-1, new NetworkManager().getWifiSleepPolicy());
        assertEquals(-1, new SoundManager().getVibrateCallMode());
        assertFalse(new SoundManager().getChargingSoundEnable());
        assertFalse(new ClockManager().is24HourFormat());
        assertEquals(-1, new DeviceManager().getStatusbarState());
    }

    @Test
    public void aVibrateModeReadsBackAsItWasSet() throws Exception {
        registerService(true, true);
        SoundManager sound = new SoundManager();

        for (int mode : new int[] {SoundManager.KEY_NEVER_VIBRATE, SoundManager.KEY_ALWAYS_VIBRATE, SoundManager.KEY_RAMPING_RINGER}) {
            sound.setVibrateCallMode(mode);
            assertEquals(mode, sound.getVibrateCallMode());
        }
    }

    @Test
    public void soundSettingsGoThroughTheRestrictionPolicyAlone() throws Exception {
        registerService(true, false);
        SoundManager sound = new SoundManager();
        sound.setChargingSound(true);
        assertTrue(sound.getChargingSoundEnable());

        registerService(false, true);
        assertFalse(new SoundManager().getDialPadTones());
    }

    @Test
    public void withoutTheServiceTheManagersGiveTheirFailureResults() throws Exception {
        assertFalse(new MeWedgeManager().setProfileParameterString(1, 1, "broadcast"));
        new MeWedgeManager().enableMeWedge(true);
        DeviceManager device = new DeviceManager();
        device.enableHomeKey(false);
        device.enableStatusBar(false);
        device.enableStatusBarDrop(false);
        device.disableInputMethod(true);
        assertNull(new SystemSetting().getSystemCongfig("screen_off_timeout"));
    }

    @Test
    public void permissionsAndInstallsReportWhatTheServiceDid() {
        registerService(true, true);
        AppManager apps = new AppManager();

        assertTrue(apps.grantRuntimePermission("nl.melnobex.ilos", "android.permission.CAMERA"));
        assertTrue(apps.revokeRuntimePermission("nl.melnobex.ilos", "android.permission.CAMERA"));
        assertTrue(new DeviceManager().installApplication("/sdcard/ilos.apk", true, null));
        assertEquals(PackageManager.INSTALL_REPLACE_EXISTING, installFlags);
    }

    @Test
    public void aWifiConfigKeepsItsEnterpriseLoginThroughAParcelAndHidesItsPasswords() {
        WifiConfig config = new WifiConfig();
        config.ssid = "Magazijn";
        config.password = "welkom01";
        config.SecurityMode = WifiConfig.SECURITY_WPA_EAP;
        config.EnterpriseIdentity = "scanner12";
        config.EnterprisePassword = "welkom02";
        config.isEnableNetWork = true;

        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WifiConfig received = WifiConfig.CREATOR.createFromParcel(parcel);

        assertEquals("scanner12", received.EnterpriseIdentity);
        assertEquals("welkom02", received.EnterprisePassword);
        assertTrue(received.isEnableNetWork);
        assertFalse(config.toString().contains("welkom"));
    }
}
