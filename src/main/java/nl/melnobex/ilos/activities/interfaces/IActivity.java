/*
 * Declares what every screen offers to the code it calls: settings and context access, device
 * identity, app version, connectivity, a sleep call, and the external scan-platform URL, which
 * callers change and then save.
 */
package nl.melnobex.ilos.activities.interfaces;

import android.content.Context;

import nl.melnobex.ilos.utils.Instellingen;

public interface IActivity {

    Instellingen getSettings();

    Context getContext();

    String getExternalUrlScanPlatform();

    void changeExternalUrlScanPlatform(String externalUrlScanPlatform);

    void saveExternalUrlScanPlatform();

    String getSerialNumber();

    String getDeviceID();

    String getDeviceType();

    int getApplicationVersion();

    void sleep(double milliseconds);

    boolean getInternetStatus();
}
