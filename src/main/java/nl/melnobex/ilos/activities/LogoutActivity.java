/*
 * Handles logging out by scanning a 13 character location code in CODE39, GS1_128 or CODE128. That
 * scan starts LogoutEmployeeLocationSendApiCallBackgroundExecutor with the person and location
 * repositories and then turns the scanner off. The executor gets this activity as its
 * ILogoutLocationActivity, whose methods show or hide the location name and return to the login
 * screen through startLoginScreen. Scans arrive by broadcast or through the handler, and the
 * engine is on only between onResume and onPause.
 */
package nl.melnobex.ilos.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import io.sentry.Sentry;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.ILogoutLocationActivity;
import nl.melnobex.ilos.backgroundExecutors.loginLogout.LogoutEmployeeLocationSendApiCallBackgroundExecutor;
import nl.melnobex.ilos.entities.ScanIntentViewModel;
import nl.melnobex.ilos.parser.Parser;
import nl.melnobex.ilos.parser.Type;
import nl.melnobex.ilos.utils.TextViewUtil;

public final class LogoutActivity extends MELNOBEXScanActivity implements ILogoutLocationActivity {
    /**
     * Parses the posted raw text on the handler's thread and passes content and symbology to
     * handleScan.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String scanRaw = msg.obj.toString();
            Parser symbology = new Parser(scanRaw);
            String scan = symbology.getScan();
            Type type = symbology.getSymbologie();

            LogoutActivity.this.handleScan(scan, type);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);

        afterViews();
    }

    @Override
    public void onPause() {
        disableScannerEngine();
        unregisterScannerEngineListener();
        super.onPause();
    }

    @Override
    public void onResume() {
        enableScannerEngine();
        registerScannerEngineListener();
        super.onResume();
    }

    private void handleScan(String scan, Type type) {
        // Any exception here is discarded without a message and without touching the scanner
        // state.
        try {
            int length = scan.length();
            // && binds tighter than ||, so this reads as length 13 with CODE39, GS1_128 or
            // CODE128; a 4 character employee code is ignored.
            if ((length == 13) && (type == Type.CODE39) ||
                    (length == 13) && (type == Type.GS1_128) ||
                    (length == 13) && (type == Type.CODE128)) {
                LogoutEmployeeLocationSendApiCallBackgroundExecutor handler = new LogoutEmployeeLocationSendApiCallBackgroundExecutor(this, this.repositories.getPersoonRepository(), this.repositories.getLocatieRepository());
                handler.executeScan(scan);
                // The engine stays off once the logout request has started.
                disableScannerEngine();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void registerScannerEngineBroadcastListener() {
        this.scanBroadcastReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                try {
                    ScanIntentViewModel viewModel = convertScanIntentToViewModel(intent);

                    if (viewModel.isScanSuccessFull()) {
                        handleScan(viewModel.getScanResult(), viewModel.getBarcodeType());
                    }
                } catch (Exception e) {
                    Sentry.captureException(e);
                }
            }
        };
    }

    @Override
    public void onScannerStatusChanage(int status) {
        // Required
    }

    @Override
    public void onScannerResultChanage(byte[] bytes) {
        Message msg = this.handler.obtainMessage(4096, new String(bytes));
        this.handler.sendMessage(msg);
    }

    @Override
    public void showLocationName(String name) {
        TextViewUtil.setTextViewText(this, R.id.logout_location_name, name);
        TextViewUtil.setTextViewVisibility(this, R.id.logout_location_name, TextViewUtil.VisibilityStatus.VISIBLE);
    }

    @Override
    public void hideLocationName() {
        TextViewUtil.setTextViewVisibility(this, R.id.logout_location_name, TextViewUtil.VisibilityStatus.INVISIBLE);
    }

    @Override
    public void startLoginScreen() {
        // Finishes this screen and opens LoginActivity in a cleared task, so no screens remain
        // behind the login screen.
        finish();
        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
