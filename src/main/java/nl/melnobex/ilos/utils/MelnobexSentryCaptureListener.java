/*
 * Constructing this class initialises Sentry for the activity's context. The device ID is set once
 * as a tag, and every outgoing event gets extras for internet status, database version and the
 * scan-platform URL. The environment name is derived from that URL.
 */
package nl.melnobex.ilos.utils;

import io.sentry.android.core.SentryAndroid;

import nl.melnobex.ilos.activities.interfaces.IActivity;
import nl.melnobex.ilos.constants.APISettings;
import nl.melnobex.ilos.database.databasehelper.IlosOpenDatabaseHelper;
import nl.melnobex.ilos.helpers.ArrayHelper;

public final class MelnobexSentryCaptureListener {

    private final static String ENVIRONMENT = "environment";
    private final static String IMEI = "imei";
    private final static String HAS_INTERNET = "hasInternet";
    private final static String DATABASE_VERSION = "databaseVersion";

    public MelnobexSentryCaptureListener(IActivity activity)
    {
        SentryAndroid.init(activity.getContext(), options -> {

            options.setTag(IMEI, activity.getDeviceID());

            // This callback runs for each event, so internet status and URL reflect the moment of
            // sending, unlike the tag captured at init.
            options.setBeforeSend((sentryEvent, hint) -> {

                sentryEvent.setExtra(HAS_INTERNET, String.valueOf(activity.getInternetStatus()));
                sentryEvent.setExtra(DATABASE_VERSION, Integer.toString(IlosOpenDatabaseHelper.DATABASE_VERSION));
                sentryEvent.setExtra(ENVIRONMENT, activity.getExternalUrlScanPlatform());

                return sentryEvent;
            });

            // Checked in order: an exact match, ignoring case, with the fixed production URL, then
            // the staging list, then the development list. Anything else is "unknown".
            String externeUrl = activity.getExternalUrlScanPlatform();
            if (externeUrl.equalsIgnoreCase("https://scanplatform.example")) {
                options.setEnvironment("production");
            } else if (ArrayHelper.contains(APISettings.REMOTEHOST_SCANPLATFORM_STAGING, externeUrl)) {
                options.setEnvironment("staging");
            } else if (ArrayHelper.contains(APISettings.REMOTEHOST_SCANPLATFORM_DEVELOPMENT, externeUrl)) {
                options.setEnvironment("development");
            } else {
                options.setEnvironment("unknown");
            }
        });
    }

}
