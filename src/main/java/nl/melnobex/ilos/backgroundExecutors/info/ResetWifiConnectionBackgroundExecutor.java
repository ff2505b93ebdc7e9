/*
 * Resets the current WiFi connection from a worker thread. It disconnects, pauses, then re-enables
 * and reconnects to the same network id, and reports the outcome as a message posted to the main
 * thread.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IInfoActivity;

public final class ResetWifiConnectionBackgroundExecutor extends BaseInfoBackgroundExecutor {
    public ResetWifiConnectionBackgroundExecutor(IInfoActivity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> {
            try {
                // The WifiManager is looked up through the application context rather than through
                // the activity itself.
                final WifiManager wifiManager = (WifiManager) activity.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                // Any state other than enabled, including states where WiFi is still enabling or
                // disabling, is treated as off.
                if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                    final WifiInfo currentWifi = wifiManager.getConnectionInfo();

                    // Null connection info skips the reset, and no message is shown at all.
                    if (currentWifi != null) {
                        final int networkID = currentWifi.getNetworkId();

                        wifiManager.disconnect();

                        // The pause sits between the disconnect and the re-enable so that the two
                        // calls do not run back to back.
                        activity.sleep(5d);

                        // Passing true re-enables this saved network id and disables the others;
                        // reconnect then asks the system to connect again.
                        wifiManager.enableNetwork(networkID, true);
                        wifiManager.reconnect();

                        handler.post(() -> activity.showMessage("WiFi: De verbinding is gereset."));
                    }
                } else {
                    handler.post(() -> activity.showMessage("WiFi: De verbinding staat niet aan, kan de verbinding niet resetten."));
                }
            } catch (Exception exception) {
                handler.post(() -> activity.showMessage("WiFi: De verbinding kon niet gereset worden."));
            }
        });
        executorService.shutdown();
    }
}
