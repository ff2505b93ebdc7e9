package nl.melnobex.scanplatform.tools;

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

import java.lang.reflect.Method;

import nl.melnobex.scanplatform.constants.DeviceTypes;

public final class DeviceTools {

  /**
   * The ID is cached across calls. A null or empty value is never reused and is looked up again.
   */
  private static String deviceId = null;

  /**
   *
   * @param activity Activity is used to get 'READ_PHONE_STATE' permission check
   * @return Returns the unique device ID. For example, the IMEI for GSM and the MEID or ESN for CDMA phones, or the android secure ID.
   */
  public static String getDeviceId(final Context activity) {
    final TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

    // The permission is checked before the cache, so a revoked permission yields "" even when an
    // ID was cached.
    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
      return "";
    }

    try {
      if (deviceId != null && !deviceId.isEmpty()) {
        return deviceId;
      }

      // From Android Q, and on models listed in DeviceTypes.ZEBRA_MODELS, the secure Android ID
      // replaces the telephony ID.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
              ArrayTools.contains(DeviceTypes.ZEBRA_MODELS, Build.MODEL)) {
        deviceId = DeviceTools.getApplicationSecureId(activity);
      } else {
        //noinspection deprecation
        deviceId = tm.getDeviceId();

        // Falls back to getImei when the older call gives null or an empty string.
        if (deviceId == null || deviceId.equalsIgnoreCase("")) {
          deviceId = tm.getImei();
        }
      }

      return deviceId;
    } catch (final Exception e) {
      Log.wtf("DeviceUtil.getDeviceId", e);

      return "";
    }
  }

  private static String getApplicationSecureId(final Context activity) {
    try {
      return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    } catch (final Exception e) {
      Log.wtf("DeviceUtil.getApplicationSecureId", e);

      // Returning null leaves the cache unset, so the next call tries again.
      return null;
    }
  }

  /**
   *
   * @param cm ConnectionManager
   * @return True if the internet connection is active and False if there is no internet.
   */
  public static boolean hasNetworkConnection(final ConnectivityManager cm) {
    boolean haveConnectedWifi = false;
    boolean haveConnectedMobile = false;

    final String[] mobileTypes =
            {
                    "MOBILE",
                    "MOBILE_MMS",
                    "MOBILE_SUPL",
                    "MOBILE_DUN",
                    "MOBILE_HIPRI",
                    "MOBILE_FOTA",
                    "MOBILE_IMS",
                    "MOBILE_CBS",
                    "MOBILE_EMERGENCY",
            };

    final NetworkInfo[] netInfo = cm.getAllNetworkInfo();

    // Only WIFI and the listed MOBILE type names count. Other connected types give false, and so
    // does an empty array.
    for (final NetworkInfo ni : netInfo) {
      if (ni.getTypeName().equalsIgnoreCase("WIFI"))
        if (ni.isConnected())
          haveConnectedWifi = true;
      boolean isMobileConnection = ArrayTools.contains(mobileTypes, ni.getTypeName());
      if (isMobileConnection) {
        if (ni.isConnected())
          haveConnectedMobile = true;
      }
    }
    return haveConnectedWifi || haveConnectedMobile;
  }

  /**
   *
   * @param cm ConnectionManager
   * @return Gets the current network type names.
   */
  public static String getCurrentNetworkConnectionTypeName(final ConnectivityManager cm) {
    try {
      final StringBuilder typeNames = new StringBuilder();

      boolean isFirst = true;
      final NetworkInfo[] netInfo = cm.getAllNetworkInfo();

      // Joins connected or connecting networks with commas, e.g. "WIFI,MOBILE". The result is ""
      // when there are none and null if the lookup throws.
      for (final NetworkInfo ni : netInfo) {
        if (ni.isConnectedOrConnecting()) {
          if (!isFirst)
            typeNames.append(",");

          typeNames.append(ni.getTypeName());
          isFirst = false;
        }
      }

      return typeNames.toString();
    } catch (final Exception e) {

      return null;
    }
  }

  /**
   *
   * @param packageManager PackageManager
   * @param packageName The package name whose versionCode is returned. For example: nl.melnobex.scanplatform
   * @return The versionCode of the package, or 0 if it could not be read
   */
  public static int getApplicationVersion(final PackageManager packageManager, final String packageName) {
    try {
      final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

      return packageInfo.versionCode;
    } catch (final Exception e) {
      // A missing package also yields 0, so callers cannot tell it apart from a real versionCode
      // of 0.
      return 0;
    }
  }


  /**
   * This method kills the current running application.
   * @param terminateThreads true to have all threads terminate their processes and to terminate the VM if the currently running thread is not the system shutdown thread
   */
  public static void killApp(final boolean terminateThreads) {
      // The exit status is 0 on this path and 1 after the process is killed.
      if (terminateThreads) {
        System.exit(0);
      } else {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
      }
    }

  /**
   * Gets serial number of the current device.
   * @return Serial of the device
   */
  public static String getSerialNumber() {
    try {
      // SystemProperties is not part of the public SDK, so it is reached by reflection.
      final Class<?> c = Class.forName("android.os.SystemProperties");
      final Method get = c.getMethod("get", String.class);
      String serialNumber = (String) get.invoke(c, "gsm.sn1");

      // Each next property is tried only while the previous result is an empty string. A null
      // result ends the chain and is returned as null.
      if (serialNumber != null && serialNumber.isEmpty()) {
        serialNumber = (String) get.invoke(c, "ril.serialnumber");
      }
      if (serialNumber != null && serialNumber.isEmpty()) {
        serialNumber = (String) get.invoke(c, "ro.serialno");
      }

      if (serialNumber != null && serialNumber.isEmpty()) {
        serialNumber = (String) get.invoke(c, "sys.serialnumber");
      }

      if (serialNumber != null && serialNumber.isEmpty()) {
        serialNumber = Build.SERIAL;
      }

      if (serialNumber == null) {
        return serialNumber;
      }

      // Build.UNKNOWN is treated as no serial and reported as null.
      if (!serialNumber.equals(Build.UNKNOWN)) {
        return serialNumber;
      }

      // If none of the methods above worked
      return null;
    } catch (final Exception ignored) {
      return null;
    }
  }
}
