/*
 * Collects device and app facts: a cached device identifier, connectivity checks over every
 * NetworkInfo the ConnectivityManager reports, a package's installed versionCode, process
 * termination, and a serial read through the hidden SystemProperties class. Most failures are
 * swallowed into "", null or 0 rather than thrown, so callers must treat those values as unknown.
 */
package nl.melnobex.ilos.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.jaredrummler.android.device.DeviceName;

import java.lang.reflect.Method;

import nl.melnobex.ilos.constants.DeviceTypes;
import nl.melnobex.ilos.helpers.ArrayHelper;

public class DeviceUtil {

    /**
     * Process-wide cache. Once a non-empty id is stored, later calls return it without querying
     * the system again.
     */
    private static String deviceId = null;

    public static String getDeviceId(Context activity) {

        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The permission is checked before the cache is read, so without READ_PHONE_STATE the
        // result is "" even when an id was cached earlier.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        try {
            if (deviceId == null || deviceId.isEmpty()) {

                // From API 29 (Q) on, and for models in the DeviceTypes model list, the id is the
                // ANDROID_ID setting. Other devices use the telephony device id, with getImei as a
                // fallback when that is null or empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ArrayHelper.contains(DeviceTypes.ZEBRA_MODELS, DeviceName.getDeviceName())) {
                    deviceId = getApplicationSecureId(activity);
                } else {
                    deviceId = tm.getDeviceId();

                    if (deviceId == null || deviceId.equalsIgnoreCase("")) {
                        deviceId = tm.getImei();
                    }
                }
            }
            return deviceId;
        } catch (Exception ex) {
            Log.wtf("DeviceUtil.getDeviceId", ex);
            return "";
        }
    }

    private static String getApplicationSecureId(Context activity) {
        try {
            return Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            Log.wtf("DeviceUtil.getApplicationSecureId", ex);
            // Returning null leaves the cache unset, so the next getDeviceId call tries again.
            return null;
        }
    }

    public static boolean haveNetworkConnection(ConnectivityManager cm) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        String[] arrayMobileTypes = {"MOBILE", "MOBILE_MMS",
                "MOBILE_SUPL", "MOBILE_DUN",
                "MOBILE_HIPRI", "MOBILE_FOTA",
                "MOBILE_IMS", "MOBILE_CBS",
                "MOBILE_EMERGENCY"};

        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        // A network counts only when connected. WIFI is matched ignoring case, and mobile subtypes
        // are matched against the array above through ArrayHelper.contains. An empty network array
        // gives false.
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;

            boolean isMobileConnection = ArrayHelper.contains(arrayMobileTypes, ni.getTypeName());

            if (isMobileConnection)
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    public static String getCurrentNetworkConnectionTypeName(ConnectivityManager cm) {
        try {

            // Example: a connected WIFI and a connecting MOBILE give "WIFI,MOBILE". No active
            // network gives "", and any exception gives null.
            StringBuilder typeNames = new StringBuilder();

            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            boolean isFirst = true;
            for (NetworkInfo ni : netInfo) {
                if (ni.isConnectedOrConnecting()) {
                    if (!isFirst) {
                        typeNames.append(",");
                    }
                    typeNames.append(ni.getTypeName());
                    isFirst = false;
                }
            }
            return typeNames.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    public static int getApplicationVersion(PackageManager packageManager, String packageName) {
        try {
            // Flags 0 request no extra data. A missing package throws NameNotFoundException, which
            // is caught, so the method returns 0.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
        }

        return 0;
    }

    public static void killApp(boolean killSafely) {

        // With true the process ends through System.exit(0); with false it is killed by its own
        // pid at once.
        if (killSafely) {
            System.exit(0);
        } else {

            // kill the process immediately
            android.os.Process.killProcess(android.os.Process.myPid());

            // notice that this code will not execute due to process dead
            System.exit(1);
        }
    }

    public static String getSerialNumber() {
        try {
            // Reflection reaches the static SystemProperties.get(String), so the first argument
            // passed to invoke is ignored.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);

            //gsm.sn1
            String serialNumber = (String) get.invoke(c, "gsm.sn1");
            // Each next key is tried only while the value so far is an empty string. A null stops
            // the chain and leads to a null return.
            if (serialNumber != null && serialNumber.isEmpty()) {
                //ril.serialnumber
                serialNumber = (String) get.invoke(c, "ril.serialnumber");
            }

            //ro.serialno
            if (serialNumber != null && serialNumber.isEmpty()) {
                serialNumber = (String) get.invoke(c, "ro.serialno");
            }

            //sys.serialnumber
            if (serialNumber != null && serialNumber.isEmpty()) {
                serialNumber = (String) get.invoke(c, "sys.serialnumber");
            }

            //Build.SERIAL
            if (serialNumber != null && serialNumber.isEmpty()) {
                serialNumber = Build.SERIAL;
            }

            if (serialNumber == null) {
                return null;
            }
            else if (serialNumber.equals("unknown")) {
                return null;
            }

            return serialNumber;
        } catch (Exception e) {
            return null;
        }
    }
}
