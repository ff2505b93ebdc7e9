/*
 * Configures a Zebra DataWedge profile for this app by broadcasting SET_CONFIG commands, one
 * plugin bundle per broadcast. The first setupDefaultEngineConfiguration in the process sends the
 * barcode, intent output and keystroke plugin bundles. After that, it resends only the aim type,
 * and only when the requested mode differs from the last one stored. Both pieces of state are
 * static, so all instances share them. Symbologies are enabled inside the barcode bundle, and the
 * two symbology methods do nothing. Enable and disable toggle DataWedge as a whole.
 */
package nl.melnobex.ilos.scannerEngine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import nl.melnobex.ilos.parser.Type;
import nl.melnobex.ilos.utils.Constants;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public final class ZebraScannerConfigurator implements IScannerEngineConfigurator {
    /**
     * Same string as the intent_action set in getConfigBundleIntent, so scan results configured
     * there arrive under this action.
     */
    public static final String ACTION_NAME = "nl.melnobex.scan.result";


    /**
     * Same string as the PROFILE_NAME that sendConfig puts into every SET_CONFIG.
     */
    public static final String PROFILE_NAME = "MELNOBEX Scan app";
    private static final int AIM_TYPE_TRIGGER = 0;
    private static final int AIM_TYPE_TIMED_HOLD = 1;
    private static final int AIM_TYPE_TIMES_RELEASE = 2;
    private static final int AIM_TYPE_PRESS_AND_RELEASE = 3;
    private static final int AIM_TYPE_PRESENTATION = 4;
    private static final int AIM_TYPE_CONTINUOUS_READ = 5;
    private static final int AIM_TYPE_PRESS_AND_SUSTAIN = 6;
    private static final int AIM_TYPE_PRESS_AND_CONTINUE = 7;
    private static final int AIM_TYPE_TIMES_CONTINUOUS = 8;
    /**
     * Last mode stored. It starts at 0, so a first call with mode 0 sends no aim-type bundle and
     * relies on the "0" already in the barcode bundle.
     */
    private static int internalLevelCode = 0;
    /**
     * Because this is static, the base profile is sent once per process, not once per instance.
     */
    private static boolean firstRun = true;
    private final Context activity;

    public ZebraScannerConfigurator(Context activity) {
        this.activity = activity;
    }

    private static Bundle getConfigBundleIntent() {
        Bundle bConfigIntent = new Bundle();
        bConfigIntent.putString("PLUGIN_NAME", "INTENT");
        bConfigIntent.putString("RESET_CONFIG", "false");
        Bundle bParams = new Bundle();
        // Turns on intent output with the action that scan results will carry.
        bParams.putString("intent_output_enabled", "true");
        bParams.putString("intent_action", "nl.melnobex.scan.result");
        bParams.putInt("intent_delivery", 2);
        bConfigIntent.putBundle("PARAM_LIST", bParams);
        return bConfigIntent;
    }

    private static Bundle getConfigBundleBarcode() {
        Bundle bConfigIntent = new Bundle();
        bConfigIntent.putString("PLUGIN_NAME", "BARCODE");
        bConfigIntent.putString("RESET_CONFIG", "false");
        Bundle bParams = new Bundle();
        bParams.putString("scanner_input_enabled", "true");
        bParams.putString("configure_all_scanners", "true");
        bParams.putString("decode_audio_feedback_uri", "");
        bParams.putString("decode_haptic_feedback", "false");
        bParams.putString("decoding_led_feedback", "false");
        bParams.putString("scanner_selection", "auto");
        bParams.putString("enabled", "true");
        bParams.putString("decoder_i2of5_report_check_digit", "true");
        bParams.putString("decoder_upce1", "true");
        bParams.putString("decoder_codabar_notis_editing", "true");
        bParams.putString("decoder_codabar_clsi_editing", "false");
        bParams.putString("trigger-wakeup", "true");
        bParams.putString("barcode_trigger_mode", "1");
        // aim_type starts at "0"; later mode changes overwrite it through
        // getConfigBundleBarcodeAimType.
        bParams.putString("aim_type", "0");
        // Enables each symbology whose Type has a Zebra parameter name; types without one are left
        // out of the bundle.
        for (Type barCodeType : Type.values()) {
            if (barCodeType.getZebraName() != null) {
                bParams.putString(barCodeType.getZebraName(), "true");
            }
        }
        bConfigIntent.putBundle("PARAM_LIST", bParams);
        return bConfigIntent;
    }

    private static Bundle getConfigBundleBarcodeAimType(int zebraLevelCode) {
        Bundle bConfigIntent = new Bundle();
        bConfigIntent.putString("PLUGIN_NAME", "BARCODE");
        bConfigIntent.putString("RESET_CONFIG", "false");
        Bundle bParams = new Bundle();

        // Carries only aim_type, so the other barcode parameters are not sent again.
        bParams.putString("aim_type", "" + zebraLevelCode);
        bConfigIntent.putBundle("PARAM_LIST", bParams);
        return bConfigIntent;
    }

    private static Bundle getConfigBundleKeyStroke() {
        Bundle bConfigKeystroke = new Bundle();
        bConfigKeystroke.putString("PLUGIN_NAME", "KEYSTROKE");
        bConfigKeystroke.putString("RESET_CONFIG", "false");
        Bundle bParams = new Bundle();
        // Keystroke output is switched off, so scans are not typed into the app as keystrokes.
        bParams.putString("keystroke_output_enabled", "false");
        bConfigKeystroke.putBundle("PARAM_LIST", bParams);
        return bConfigKeystroke;
    }

    public void setupSymbologiesConfiguration(ScanGedragHelper scanGedragHelper) {
    }

    public void setupDefaultSymbologiesConfiguration() {
    }

    public void setupEngineConfiguration(ScanGedragHelper scanGedragHelper) {
        int levelMode = scanGedragHelper.get("scanEngineModus", 0);
        setupDefaultEngineConfiguration(levelMode);
    }

    public void enableEngine() {
        Intent intent = new Intent();
        intent.setAction("com.symbol.datawedge.api.ACTION");
        intent.putExtra("com.symbol.datawedge.api.ENABLE_DATAWEDGE", true);

        // On Android 14 and higher the command goes as an ordered broadcast, and older versions
        // use a plain broadcast; disableEngine and sendConfig use the same split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.activity.sendOrderedBroadcast(intent, null);
        } else {
            this.activity.sendBroadcast(intent);
        }
    }

    public void disableEngine() {
        Intent intent = new Intent();
        intent.setAction("com.symbol.datawedge.api.ACTION");
        intent.putExtra("com.symbol.datawedge.api.ENABLE_DATAWEDGE", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.activity.sendOrderedBroadcast(intent, null);
        } else {
            this.activity.sendBroadcast(intent);
        }
    }

    public void setupDefaultEngineConfiguration(int levelMode) {
        // The bundles go out in this order: barcode, intent output, keystroke. The flag is cleared
        // only after all three broadcasts are sent.
        if (firstRun) {
            Bundle bConfigIntent = getConfigBundleIntent();
            Bundle bConfigKeyStroke = getConfigBundleKeyStroke();
            Bundle bConfigBarcode = getConfigBundleBarcode();
            sendConfig(bConfigBarcode);
            sendConfig(bConfigIntent);
            sendConfig(bConfigKeyStroke);
            firstRun = false;
        }
        // The stored value is the raw mode, while the converted code is what goes out; an unknown
        // mode is remembered as itself but sent as 0.
        if (levelMode != internalLevelCode) {
            internalLevelCode = levelMode;
            int zebraLevelCode = ZebraScannerConfigurator.convertInternalLevelModeToZebraMode(levelMode);
            Bundle bundle = getConfigBundleBarcodeAimType(zebraLevelCode);
            sendConfig(bundle);
        }
    }

    /**
     * LEVEL_MODE gives 0 (the AIM_TYPE_TRIGGER value) and CONTINUOUS_MODE gives 7
     * (AIM_TYPE_PRESS_AND_CONTINUE); any other mode also gives 0.
     */
    private static int convertInternalLevelModeToZebraMode(int levelMode) {
        if (levelMode == Constants.ScanModus.LEVEL_MODE) {
            return 0;
        } else if (levelMode == Constants.ScanModus.CONTINUOUS_MODE) {
            return 7;
        }
        return 0;
    }

    private void sendConfig(Bundle bConfigIntent) {
        Bundle bMain = new Bundle();
        bMain.putBundle("PLUGIN_CONFIG", bConfigIntent);
        bMain.putString("PROFILE_NAME", "MELNOBEX Scan app");
        bMain.putString("PROFILE_ENABLED", "true");
        // CREATE_IF_NOT_EXIST creates the profile on first use and applies the plugin bundle to
        // it; the app list binds the profile to this package for every activity ("*").
        bMain.putString("CONFIG_MODE", "CREATE_IF_NOT_EXIST");
        Bundle bundleApp = new Bundle();
        bundleApp.putString("PACKAGE_NAME", this.activity.getPackageName());
        bundleApp.putStringArray("ACTIVITY_LIST", new String[]{"*"});
        bMain.putParcelableArray("APP_LIST", new Bundle[]{bundleApp});

        Intent i = new Intent();
        i.setAction("com.symbol.datawedge.api.ACTION");
        i.putExtra("com.symbol.datawedge.api.SET_CONFIG", bMain);
        // Asks DataWedge to report the result of the last command, tagged with this identifier.
        i.putExtra("SEND_RESULT", "LAST_RESULT");
        i.putExtra("COMMAND_IDENTIFIER", "INTENT_API");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.activity.sendOrderedBroadcast(i, null);
        } else {
            this.activity.sendBroadcast(i);
        }
    }

}
