/*
 * Handles employee login by scanning, in two steps. A 3 or 4 character CODE39 code or a 4
 * character CODE128 code starts LoginEmployeeSendApiCallBackgroundExecutor. Once showEmployeeName
 * has set isEmployeeScanned, a 13 character location code in CODE39, GS1_128 or CODE128 starts
 * LoginEmployeeLocationSendApiCallBackgroundExecutor. Executors receive this activity and call
 * back through the ILoginActivity methods below to show or hide names and labels and to move on
 * with startNextScreen. Scans arrive by broadcast or through the handler, and the engine is
 * switched off after each request starts.
 */
package nl.melnobex.ilos.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import io.sentry.Sentry;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.ILoginActivity;
import nl.melnobex.ilos.backgroundExecutors.loginLogout.LoginEmployeeLocationSendApiCallBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.loginLogout.LoginEmployeeSendApiCallBackgroundExecutor;
import nl.melnobex.ilos.entities.ScanIntentViewModel;
import nl.melnobex.ilos.parser.Parser;
import nl.melnobex.ilos.parser.Type;
import nl.melnobex.ilos.utils.Instellingen;
import nl.melnobex.ilos.utils.TextViewUtil;

public final class LoginActivity extends MELNOBEXScanActivity implements ILoginActivity {
    /**
     * Parses the posted raw text on the handler's thread and passes content and symbology to
     * handleScan, as in the other scan screens.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String scanRaw = msg.obj.toString();
            Parser symbology = new Parser(scanRaw);
            String scan = symbology.getScan();
            Type type = symbology.getSymbologie();

            handleScan(scan, type);

        }
    };

    /**
     * Set by showEmployeeName and cleared by hideEmployeeName; location scans are ignored while it
     * is false.
     */
    private boolean isEmployeeScanned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Instellingen settings = this.getSettings();
        TextView organisationNameField = findViewById(R.id.login_title);
        // An empty title is shown when no organisation name is stored.
        String organisationName = settings.get("organisationName", "");
        organisationNameField.setText(organisationName);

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

    @Override
    public void onScannerStatusChanage(int status) {

    }

    @Override
    public void onScannerResultChanage(byte[] bytes) {
        Message msg = handler.obtainMessage(4096, new String(bytes));
        handler.sendMessage(msg);
    }

    @Override
    public void registerScannerEngineBroadcastListener() {
        // Ontvangt scan intents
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

    private void handleScan(String scan, Type type) {

        try {
            int length = scan.length();

            // Employee codes: "1234" as CODE128 starts the employee executor, "123" as CODE39 does
            // too, while "1234" as GS1_128 matches neither check and is ignored.
            if ((length == 3 && type == Type.CODE39) || (length == 4 && type == Type.CODE39) || (length == 4 && type == Type.CODE128)) {
                LoginEmployeeSendApiCallBackgroundExecutor handler = new LoginEmployeeSendApiCallBackgroundExecutor(this, this.repositories.getPersoonRepository());
                handler.execute(scan);
                // The engine is turned off once the request has started, so no further scan is
                // taken while it runs.
                disableScannerEngine();
            }

            // Checked independently of the first condition, but a 13 character code cannot match
            // it, so one scan starts at most one executor.
            if (this.isEmployeeScanned)
                if ((length == 13 && type == Type.CODE39) || (length == 13 && type == Type.GS1_128) || (length == 13 && type == Type.CODE128)) {
                    LoginEmployeeLocationSendApiCallBackgroundExecutor handler = new LoginEmployeeLocationSendApiCallBackgroundExecutor(this, this.repositories.getPersoonRepository(), this.repositories.getLocatieRepository());
                    handler.executeScan(scan);
                    disableScannerEngine();
                }
        } catch (Exception e) {
            // Any failure, such as a null scan reaching length(), turns the scanner back on so the
            // user can scan again.
            enableScannerEngine();
        }

    }

    @Override
    public void showEmployeeName(String name) {
        TextViewUtil.setTextViewText(this, R.id.login_employee_name, getString(R.string.loginEmployeeName, name));
        TextViewUtil.setTextViewVisibility(this, R.id.login_employee_name, TextViewUtil.VisibilityStatus.VISIBLE);
        // Opens the location step: from here on 13 character codes are accepted.
        this.isEmployeeScanned = true;
    }

    @Override
    public void hideEmployeeName() {
        TextViewUtil.setTextViewVisibility(this, R.id.login_employee_name, TextViewUtil.VisibilityStatus.INVISIBLE);
        this.isEmployeeScanned = false;
    }

    @Override
    public void showLocationName(String name) {
        TextViewUtil.setTextViewText(this, R.id.login_location_name, name);
        TextViewUtil.setTextViewVisibility(this, R.id.login_location_name, TextViewUtil.VisibilityStatus.VISIBLE);
    }

    @Override
    public void hideLocationName() {
        TextViewUtil.setTextViewVisibility(this, R.id.login_location_name, TextViewUtil.VisibilityStatus.INVISIBLE);
    }

    @Override
    public void showLocationLabel() {
        TextViewUtil.setTextViewVisibility(this, R.id.login_location_label, TextViewUtil.VisibilityStatus.VISIBLE);
    }

    @Override
    public void hideLocationLabel() {
        TextViewUtil.setTextViewVisibility(this, R.id.login_location_label, TextViewUtil.VisibilityStatus.GONE);
    }

    @Override
    public void startNextScreen() {
        // finish comes before starting the selector; the clearing flags leave the selector as the
        // only activity in the new task.
        finish();
        Intent intent = new Intent(getBaseContext(), ScanTypeSelectorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message, int length) {
        super.showMessage(message, length);
    }

    @Override
    public void hideEmployeeLabel() {
        TextViewUtil.setTextViewVisibility(this, R.id.login_employee_label, TextViewUtil.VisibilityStatus.GONE);
    }

    @Override
    public void showEmployeeLabel() {
        TextViewUtil.setTextViewVisibility(this, R.id.login_employee_label, TextViewUtil.VisibilityStatus.VISIBLE);
    }
}
