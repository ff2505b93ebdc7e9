/*
 * Shows licence, device and connection details for the terminal, routes scanned barcodes to
 * InfoSchermScanHandler, and offers maintenance actions from the options menu. onCreate binds the
 * six detail fields and calls afterViews to wire the two buttons. onCreateOptionsMenu inflates the
 * menu, keeps the two delete items and then starts CompanyInformationBackgroundExecutor with this
 * activity as its IInfoActivity. Scans reach handleScan along two paths: scan broadcasts through
 * scanBroadcastReceiver, and raw scanner bytes posted through the handler. onResume enables the
 * scanner engine and registers its listener, and onPause undoes both before calling the
 * superclass.
 */
package nl.melnobex.ilos.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.zltd.industry.ScannerManager;

import io.sentry.Sentry;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IInfoActivity;
import nl.melnobex.ilos.activities.menuHandler.IMenuHandler;
import nl.melnobex.ilos.activities.scanHandler.InfoSchermScanHandler;
import nl.melnobex.ilos.backgroundExecutors.info.BufferDeleteBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.CompanyInformationBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.GLNCompaniesUpdateBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.GLNLocationsUpdateBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.GpsLocationsDeleteBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.ResetWifiConnectionBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.ScansDeleteBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.ScansGenerateBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.StatisticsBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.TransactionsDeleteBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.info.TransportOrdersDeleteBackgroundExecutor;
import nl.melnobex.ilos.constants.APISettings;
import nl.melnobex.ilos.entities.ScanIntentViewModel;
import nl.melnobex.ilos.helpers.ArrayHelper;
import nl.melnobex.ilos.meldingen.RestartNotification;
import nl.melnobex.ilos.parser.Parser;
import nl.melnobex.ilos.parser.Type;
import nl.melnobex.ilos.utils.Conversies;
import nl.melnobex.ilos.utils.DeviceUtil;
import nl.melnobex.scanplatform.api.entities.licenseRequest.LicenseResponse;

public final class InfoActivity extends MELNOBEXScanActivity implements ScannerManager.IScannerStatusListener, IInfoActivity {
    /**
     * Public detail fields, assigned in onCreate from activity_info and null before it;
     * showCompany writes all six.
     */
    public TextView scanner;
    public TextView organisationName;
    public TextView registrationDateTime;
    public TextView version;
    public TextView portal;
    public TextView terminal;

    /**
     * Kept from onCreateOptionsMenu so showCompany can toggle their visibility; both stay null
     * until the menu has been created, so showCompany must not run before that.
     */
    private MenuItem transportOrderDeleteMenuOption;
    private MenuItem bufferDeleteMenuOption;

    /**
     * Built while the activity is constructed, so the no-argument Handler binds to that thread's
     * Looper and handleMessage runs there; Parser splits the posted raw text into scan content and
     * symbology before both go to handleScan.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String scanRaw = msg.obj.toString();
            Parser symbology = new Parser(scanRaw);
            String laatsteScan = symbology.getScan();
            Type type = symbology.getSymbologie();
            handleScan(laatsteScan, type);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        setTitle(getString(R.string.information));
        // Asks the framework to rebuild the options menu, which runs onCreateOptionsMenu and with
        // it the company-information load.
        invalidateOptionsMenu();

        scanner = findViewById(R.id.tvTxtScannerId);

        organisationName = findViewById(R.id.tvTxtOrganizationName);
        registrationDateTime = findViewById(R.id.tvTxtRegisteredOn);
        version = findViewById(R.id.tvTxtVersion);
        portal = findViewById(R.id.tvTxtPlatform);
        terminal = findViewById(R.id.tvTxtTerminalIdentification);

        // afterViews runs after setContentView because it looks up the buttons in this layout.
        afterViews();
    }

    /**
     * Voegt een menu ("drie-puntjes") toe aan de rechterbovenkant
     *
     * @return true
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.info_menubar, menu);

        Typeface customFont = ResourcesCompat.getFont(this, R.font.poppins);
        applyFontToMenu(menu, customFont);

        MenuItem debugMenuOption = menu.findItem(R.id.info_menu_debug);
        // Visibility follows whether ArrayHelper.contains finds the configured scan-platform URL
        // among the development hosts.
        debugMenuOption.setVisible(ArrayHelper.contains(APISettings.REMOTEHOST_SCANPLATFORM_DEVELOPMENT, getExternalUrlScanPlatform()));

        // Both items are stored before the executor below starts, so once this method has run
        // showCompany finds them set.
        transportOrderDeleteMenuOption = menu.findItem(R.id.info_menu_transportorders_delete);
        bufferDeleteMenuOption = menu.findItem(R.id.info_menu_buffer_delete);

        // Runs each time the menu is created; the shared repositories are handed over before
        // execute.
        CompanyInformationBackgroundExecutor infoBGE = new CompanyInformationBackgroundExecutor(this);
        infoBGE.setRepositories(repositories);
        infoBGE.execute();

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public void registerScannerEngineBroadcastListener() {
        // Ontvangt scan intents
        this.scanBroadcastReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Only successful scans are forwarded; any failure in conversion or handling is
                // reported to Sentry and swallowed, so one bad intent does not crash the receiver.
                try {
                    ScanIntentViewModel viewModel = convertScanIntentToViewModel(intent);

                    if (viewModel.isScanSuccessFull()) {
                        Type type = viewModel.getBarcodeType();
                        handleScan(viewModel.getScanResult(), type);
                    }
                } catch (Exception e) {
                   Sentry.captureException(e);
                }
            }
        };
    }

    @Override
    public void afterViews() {
        super.afterViews();
        Button btnMenu = findViewById(R.id.btnScan);
        btnMenu.setOnClickListener(v -> clickOpenScanTypeScreen());

        Button btnRestart = findViewById(R.id.btnShutdown);
        btnRestart.setOnClickListener(v -> clickRestartNotification());
    }

    /**
     * A fresh InfoSchermScanHandler is built for every scan from this activity, the content and
     * the symbology, so this class keeps no scan state between scans.
     */
    private void handleScan(String scan, Type type) {
        InfoSchermScanHandler issh = new InfoSchermScanHandler(this, scan, type);
        issh.handle();
    }

    @Override
    public void onPause() {
        // The engine is disabled and unregistered before super.onPause, mirroring onResume, so it
        // is active only while this screen is resumed.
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
    public void showMessage(String message) {
        // Messages without an explicit duration use Toast.LENGTH_LONG.
        showMessage(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showCompany(LicenseResponse licence, String deviceId, String applicationVersion, String externalUrl, boolean showTransportOrdersDeleteMenuOption, boolean showBufferDeleteMenuOption) {
        // Fills the detail fields from the licence and the passed values, with the registration
        // date formatted by Conversies.DateNaarString; the two flags then show or hide the delete
        // options.
        this.organisationName.setText(licence.getOrganisationName());
        this.registrationDateTime.setText(Conversies.DateNaarString(licence.getRegistrationDateTime()));
        this.terminal.setText(licence.getTerminalIdentification());
        this.scanner.setText(deviceId);
        this.version.setText(applicationVersion);
        this.portal.setText(externalUrl);

        this.transportOrderDeleteMenuOption.setVisible(showTransportOrdersDeleteMenuOption);
        this.bufferDeleteMenuOption.setVisible(showBufferDeleteMenuOption);
    }

    @Override
    public void onScannerStatusChanage(int status) {

    }

    @Override
    public void onScannerResultChanage(byte[] bytes) {
        // The bytes become a String in the platform default charset and are posted to handler, so
        // parsing and handleScan run on the handler's thread instead of the thread that delivered
        // the callback.
        Message msg = handler.obtainMessage(4096, new String(bytes));
        handler.sendMessage(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The first three items act directly and consume the event; the others pick an
        // IMenuHandler, and an id with no match leaves it null so nothing runs.
        int itemId = item.getItemId();
        if (itemId == R.id.info_menu_reset_scans_service) {
            serviceRestartClick();

            return true;
        }

        if (itemId == R.id.info_menu_gps_versturen) {
            gpsSendTrigger();
            return true;
        }

        if (itemId == R.id.info_menu_current_connection) {
            showCurrentConnection();
            return true;
        }

        // Item ids are distinct, so at most one of the checks below assigns a handler.
        IMenuHandler menuHandler = null;

        if (itemId == R.id.info_menu_transacties_verwijderen) {
            menuHandler = new TransactionsDeleteBackgroundExecutor(this);
        }

        if (itemId == R.id.info_menu_transportorders_delete) {
            menuHandler = new TransportOrdersDeleteBackgroundExecutor(this);
        }

        if (itemId == R.id.info_menu_statistieken) {
            menuHandler = new StatisticsBackgroundExecutor(this);
        }

        if (itemId == R.id.info_menu_wifi_reset) {
            menuHandler = new ResetWifiConnectionBackgroundExecutor(this);
        }

        if (itemId == R.id.info_menu_scans_verwijderen) {
            menuHandler = new ScansDeleteBackgroundExecutor(this);
        }

        if (itemId == R.id.info_menu_scans_test) {
            menuHandler = new ScansGenerateBackgroundExecutor(this);
        }

        if (itemId == R.id.info_menu_gps_verwijderen) {
            menuHandler = new GpsLocationsDeleteBackgroundExecutor(this);
        }

        if (itemId == R.id.info_menu_bedrijven_updaten) {
            menuHandler = new GLNCompaniesUpdateBackgroundExecutor(this);
        }

        if (itemId == R.id.info_menu_locaties_updaten) {
            menuHandler = new GLNLocationsUpdateBackgroundExecutor(this);
        }

        if (itemId == R.id.info_menu_buffer_delete) {
            menuHandler = new BufferDeleteBackgroundExecutor(this);
        }

        // The chosen handler gets the shared repositories before execute; the event still goes on
        // to super.onOptionsItemSelected, whose result is returned.
        if(menuHandler != null) {
            menuHandler.setRepositories(repositories);
            menuHandler.execute();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back leads to ScanTypeSelectorActivity instead of the previous screen, and this activity
        // is finished.
        Intent intent = new Intent(this, ScanTypeSelectorActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opent het scherm voor verdere navigatie
     */
    private void clickOpenScanTypeScreen() {
        Intent intent = new Intent(getBaseContext(), ScanTypeSelectorActivity.class);
        // NEW_TASK with CLEAR_TASK clears the current task, so the selector becomes its root and
        // back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Afhandeling op het moment dat de gebruiker wilt herstarten
     */
    public void clickRestartNotification() {
        RestartNotification notification = new RestartNotification(this);
        notification.configure();
        notification.show();
    }

    /**
     * Start de services opnieuw
     */
    public void serviceRestartClick() {
        showMessage("Scans worden nogmaals verzonden");
        // startServices comes from the base class; the notice is shown first.
        startServices();
    }

    /**
     * Verstuurt een broadcast om de GPS locatie te laten versturen.
     */
    public void gpsSendTrigger() {
        showMessage("GPS Locatie wordt verstuurd, indien beschikbaar.");
        // Fires the action_send_gps broadcast through triggerBroadcast; whether a location goes
        // out depends on whoever receives it.
        triggerBroadcast("action_send_gps");
    }

    /**
     * De actieve verbinding weergeven.
     */
    public void showCurrentConnection() {
        try {
            String currentConnection;
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null type name means no connection data is available; both messages also report
            // getInternetStatus, and any exception, for example from the service lookup, yields
            // the generic failure message.
            currentConnection = DeviceUtil.getCurrentNetworkConnectionTypeName(cm);
            boolean heeftInternetVerbinding = getInternetStatus();

            if (currentConnection == null)
                showMessage("Er is op dit moment geen verbindingsgegevens aanwezig. Internet actief:" + heeftInternetVerbinding);
            else
                showMessage("Er is op dit moment de volgende verbinding actief: " + currentConnection + ";Internet actief:" + heeftInternetVerbinding);
        } catch (Exception e) {
            showMessage("Het ophalen van de verbindingsgegevens is mislukt.");
        }
    }
}
