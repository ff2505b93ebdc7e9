/*
 * Drives a data-entry screen where barcode scans fill an ordered set of fields by level, and each
 * completed set is saved as a status record or a buffer entry. Scans arrive through a broadcast
 * receiver or through a scanner listener whose results pass through a Handler. Both routes skip a
 * repeat of the last raw scan and feed handleScanAlgemeen, which cleans the value, matches it to a
 * configured barcode and field, saves the previous set when the level check calls for it, and runs
 * lookups and post-processing. A CountDownTimer, restarted after each scan, saves and resets the
 * fields when it runs out; pausing and resuming also check for a pending set. The shared state is
 * the field list, the veldTellers level counters, the last raw scan, the batch helper and the
 * per-scan-type settings in scanGedragHelper, all built in afterViews, which must run before any
 * scan is handled.
 */
package nl.melnobex.ilos.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zltd.industry.ScannerManager;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.backgroundExecutors.scan.BufferCleanupBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.scan.BufferHandlerBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.scan.BufferResetBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.scan.QuantityUpdaterBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.summary.SummaryOverviewConfirmBackgroundExecutor;
import nl.melnobex.ilos.constants.DeviceTypes;
import nl.melnobex.ilos.constants.IconTypes;
import nl.melnobex.ilos.entities.ScanIntentViewModel;
import nl.melnobex.ilos.entities.database.Barcode;
import nl.melnobex.ilos.entities.database.Buffer;
import nl.melnobex.ilos.entities.database.Default;
import nl.melnobex.ilos.entities.database.ScanLocatie;
import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.gps.MelnobexLocationListener;
import nl.melnobex.ilos.helpers.ArrayHelper;
import nl.melnobex.ilos.helpers.BarcodeHelper;
import nl.melnobex.ilos.helpers.BatchModeHelper;
import nl.melnobex.ilos.helpers.EmployeeNumberHelper;
import nl.melnobex.ilos.helpers.FieldHelper;
import nl.melnobex.ilos.helpers.ViewSizeConverter;
import nl.melnobex.ilos.lookup.LookupBootstrapper;
import nl.melnobex.ilos.meldingen.DefaultNotification;
import nl.melnobex.ilos.meldingen.NotificationBootstrapper;
import nl.melnobex.ilos.parser.Parser;
import nl.melnobex.ilos.parser.QRJsonParser;
import nl.melnobex.ilos.parser.QRJsonPreParser;
import nl.melnobex.ilos.parser.Type;
import nl.melnobex.ilos.postscanprocessor.PostScanProcessorBootstrapper;
import nl.melnobex.ilos.utils.Constants;
import nl.melnobex.ilos.utils.ScanGedragHelper;
import nl.melnobex.ilos.utils.TextViewUtil;
import nl.melnobex.ilos.utils.VeldTellers;
import nl.melnobex.ilos.utils.custom.FieldRenderer;
import nl.melnobex.ilos.utils.custom.ScanOpslaanControle;
import nl.melnobex.ilos.utils.custom.ScanSaver;
import nl.melnobex.ilos.validation.ValidatieBootstrapper;
import nl.melnobex.scanplatform.database.entities.Status;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

public class ScanActivity extends MELNOBEXScanActivity implements ScannerManager.IScannerStatusListener, IScanActivity {
    /**
     * Created as a field initializer, so the no-argument Handler binds to the looper of the thread
     * that builds the activity, normally the main thread. Scanner results posted from
     * onScannerResultChanage are therefore handled on that thread, and every message object is
     * treated as a raw scan string.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String scan = msg.obj.toString();
            handleScanN2S(scan);
        }
    };
    /**
     * Menu item that reveals hidden fields; onCreateOptionsMenu only makes it visible when
     * FieldHelper finds a hidden field.
     */
    public MenuItem knopZichtbaarMakenVerborgenVelden;
    public ScrollView scrollviewScan;
    public VeldTellers veldTellers;
    public MenuItem report;
    /**
     * Scan type chosen on the previous screen, read from the SCANTYPE_ID extra in afterViews; it
     * keys the behaviour settings, fields, barcodes and per-type defaults.
     */
    public int scanTypeId;
    /**
     * Lowest niveau among the fields, computed in getScanTypeDetails; resetAllFields resets the
     * counters to it, and keurBatchAf and keurScanAfEnKeurBatchGoed clamp the current level to it.
     */
    private int minimumLevel;
    /**
     * Raw text of the last accepted scan, used to ignore an immediate repeat while de-duplication
     * is on. It is emptied after each timeout save and by resetLaatstGescandeBarcode, so the same
     * barcode is accepted again once the set has been saved.
     */
    private String laatsteScanRaw = "";
    /**
     * Set once the screen starts leaving for the scan type selector; openMenuActivity checks it so
     * the navigation only happens once.
     */
    private boolean isScanSaving = false;
    /**
     * Guards startTimer so a running countdown is not restarted; stopTimer and the end of the
     * countdown both clear it.
     */
    private boolean isTimerGestart = false;
    /**
     * Time of the last accepted field scan. opslaanScan and handleBuffer stamp the saved record
     * with it, and handleScanAlgemeen replaces it only after the save check, so a saved set
     * carries the time of its own last scan.
     */
    private Date scanDatumTijd;
    private ScanSaver scanSaver;
    private List<Veld> velden;
    /**
     * When true, a scan equal to laatsteScanRaw is ignored; afterViews reads it from the
     * ontdubbelen setting, defaulting to true.
     */
    private boolean scanTypeOntdubbelen = true;
    /**
     * Location used for buffer entries and damage reports when no location field supplies one;
     * taken from the standaardLocatieGLN setting, with the app's locationGln setting as fallback.
     */
    private String scanLocationGln = null;
    private String originLocationGln = null;
    private int employeeId = 0;
    private CountDownTimer timer;
    private List<Barcode> barcodes;
    private MelnobexLocationListener locationListener;
    private LocationManager locationManager;
    private TextView labelBuffer;
    private TextView labelScansInDatabase;
    /**
     * Extra information collected for the next status record; it is passed to SaveStatus and
     * cleared only after a successful save.
     */
    private List<StatusExtraInformation> statusExtraInformation;

    /**
     * openSummary and openReport mark that the screen is being left for the summary or photo
     * screen, so onStop skips the buffer confirm and cleanup.
     */
    private boolean openSummary = false;
    private boolean openReport = false;

    private BatchModeHelper batchModeHelper;
    /**
     * From the CORRECTION_SCAN extra; passed to the quantity and buffer executors and cleared once
     * the first buffer entry has been handed over.
     */
    private boolean correctionScan = false;

    private ScanGedragHelper scanGedragHelper;
    private ScanType scanType;
    private PostScanProcessorBootstrapper pspb;

    @Override
    public void registerScannerEngineBroadcastListener() {
        // The receiver built here is stored in scanBroadcastReceiver; onResume calls
        // registerScannerEngineListener and onPause calls unregisterScannerEngineListener.
        scanBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    ScanIntentViewModel viewModel = convertScanIntentToViewModel(intent);
                    // A scan is processed only if the engine reports success and it differs from
                    // the last raw scan, or de-duplication is off. A repeat is dropped but still
                    // keeps the screen on.
                    if (viewModel.isScanSuccessFull()
                            && (!viewModel.getScanResult().equals(laatsteScanRaw) || !scanTypeOntdubbelen)) {
                        laatsteScanRaw = viewModel.getScanResult();
                        // The countdown is stopped while the scan is handled and started again
                        // afterwards, so the timeout is measured from the latest scan and not from
                        // the first one of the set.
                        stopTimer();
                        handleScanAlgemeen(viewModel.getScanResult(), viewModel.getBarcodeType());
                        startTimer();
                    }
                    keepScreenOn();
                } catch (Exception e) {
                    // Any failure while handling a broadcast is reported to Sentry and swallowed,
                    // so the receiver keeps accepting scans.
                    Sentry.captureException(e);
                }
            }
        };
    }

    @Override
    public void setScanDatumTijd(Date scanDatumTijd) {
        this.scanDatumTijd = scanDatumTijd;
    }

    @Override
    public void afterViews() {
        super.afterViews();

        // Without extras scanTypeId stays 0 and correctionScan stays false.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            this.scanTypeId = bundle.getInt("SCANTYPE_ID");
            this.correctionScan = bundle.getBoolean("CORRECTION_SCAN", false);
        }

        this.labelScansInDatabase = (TextView) findViewById(R.id.tvLblScansInDatabase);
        this.labelBuffer = (TextView) findViewById(R.id.labelBuffer);
        this.labelBuffer.setText("");

        // The screen stays on while scanning; saveAfterTimeOut clears this flag and every handled
        // scan sets it again.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.scanDatumTijd = new Date();

        this.statusExtraInformation = new ArrayList<>();

        try {
            this.veldTellers = new VeldTellers();
            this.scanSaver = new ScanSaver(this.repositories.getScanRepository(), this);

            // The behaviour helper must exist before the settings below and before
            // getScanTypeDetails, which reads gedeeldeDefaultsGebruiken from it.
            this.scanGedragHelper = new ScanGedragHelper(this.repositories.getScanTypeScanGedragRepository(), this.scanTypeId);
            this.scanTypeOntdubbelen = this.scanGedragHelper.get("ontdubbelen", true);

            // The chained assignment first stores the app's locationGln setting; the scan type's
            // standaardLocatieGLN setting then replaces it, with the app setting as its fallback.
            String locatieGln = this.scanLocationGln = this.getSettings().get("locationGln", null);
            this.scanLocationGln = this.scanGedragHelper.get("standaardLocatieGLN", locatieGln);
            this.employeeId = this.getSettings().get("employeeId", 0);
            this.originLocationGln = this.scanGedragHelper.get("standaardHerkomstLocatieGLN", null);

            // Batch mode and its end-trigger mapping are fixed for the lifetime of this screen.
            boolean batchModus = this.scanGedragHelper.get("batchModus", false);
            String batchModusEindeTrigger = this.scanGedragHelper.get("batchModusEindeTrigger", "");
            this.batchModeHelper = new BatchModeHelper(batchModus, batchModusEindeTrigger);

            this.pspb = new PostScanProcessorBootstrapper(this);

            // The afleverVeiling setting is emptied each time the screen opens; opslaanScan also
            // empties it when a car or auto field triggers a save.
            getSettings().set("afleverVeiling", "");
            // Loads fields and barcodes, renders them and sets up the timeout timer; it needs
            // veldTellers and scanGedragHelper created above.
            getScanTypeDetails();
        } catch (Exception e) {
            // A failure here is only reported, so the screen stays open with whatever state was
            // set before the failing step.
            Sentry.captureException(e);
        }
    }

    /**
     * The flag is set before leaving, so onStop, which runs after finish, neither confirms nor
     * cleans up the buffer.
     */
    private void openSummaryActivity() {
        this.openSummary = true;
        Intent intent = new Intent(this, SummaryActivity.class);
        intent.putExtra("SCANTYPE_ID", this.scanTypeId);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true when neither location permission is granted, and then requests no updates, so
     * the listener never gets a location. Otherwise it registers network updates and, unless the
     * device type is listed as GPS-less, GPS updates, each at most every 1000 ms or 1 metre, and
     * returns false.
     */
    private boolean setupLocationManager() {
        locationListener = new MelnobexLocationListener();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        //Dynamische opvraging bedieningsrechten controleren
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        if (!ArrayHelper.contains(DeviceTypes.GPS_LESS_MODELS, getDeviceType()))
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, locationListener);
        return false;
    }

    public void getScanTypeDetails() {
        try {
            this.scanType = this.repositories.getScanTypeRepository().getById(this.scanTypeId);
            boolean gedeeldeDefaultsGebruiken = this.scanGedragHelper.get("gedeeldeDefaultsGebruiken", false);
            // Fields come from the field repository together with the defaults repository, shared
            // or per scan type depending on gedeeldeDefaultsGebruiken.
            this.velden = this.repositories.getVeldRepository().
                    haalVeldenOpBijScanTypeID(this.repositories.getDefaultRepository(), this.scanTypeId, gedeeldeDefaultsGebruiken);
            // minimumLevel becomes the smallest niveau: for fields at levels 2, 1 and 3 it is 1.
            // With no fields it stays Integer.MAX_VALUE.
            this.minimumLevel = Integer.MAX_VALUE;
            for (Veld veld : this.getVelden()) {
                if (this.minimumLevel > veld.getNiveau())
                    this.minimumLevel = veld.getNiveau();
            }
            // The counters start from the lowest level of this scan type.
            this.veldTellers.reset(this.minimumLevel);
            this.barcodes = this.repositories.getBarcodeRepository().getBarcodesByScanTypeId(this.scanTypeId);

            // Rendering needs scanType, velden and barcodes loaded above, because it fills default
            // values and runs their lookups.
            this.renderFields();

            // Shows the starting count and the age warning for the oldest stored scan.
            this.updateQuantityIndicator(this.correctionScan);
            Date oudsteScanDatumTijd = this.repositories.getScanRepository().vindOudsteScanDatumTijd();
            this.toonScansNaSecondenInDatabaseThreshold(oudsteScanDatumTijd);
        } catch (Exception ex) {
            // A failure skips every later step, so a failed field load also leaves the fields
            // unrendered and the timer unset.
            Sentry.captureException(ex);
        }
    }

    /**
     * Builds one view per field through FieldRenderer, sets the title, wires the buffer label for
     * buffer scan types, fills stored defaults for fields marked to keep them, and then sets up
     * the timeout timer.
     */
    public void renderFields() {
        this.setTitle(this.scanType.getNaam());

        // For buffer build-up or tear-down types the buffer label replaces the database count: a
        // tap opens the summary and a long press opens the buffer_reset notification.
        if (this.scanType.isBufferOpbouwen() || this.scanType.isBufferAfbouwen()) {
            this.labelScansInDatabase.setVisibility(View.GONE);
            this.labelBuffer.setOnClickListener(view -> openSummaryActivity());
            this.labelBuffer.setOnLongClickListener(v -> {
                openMelding("buffer_reset", null);
                return true;
            });
        } else
            this.labelBuffer.setVisibility(View.GONE);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llScans);

        if (this.velden != null) {
            int numberOfFields = this.velden.size();
            for (Veld veld : this.velden) {
                FieldRenderer fr = new FieldRenderer(this, linearLayout, veld, numberOfFields);
                fr.render();
                // Only default-keeping fields that are not empty after rendering get their default
                // checked and their lookup run.
                if (veld.isOpslaanAlsDefault() && !veld.isLeeg())
                    this.populateDefaultFieldValue(veld);
            }

            // The timer is only set up when a field list exists; with a null list startTimer and
            // stopTimer do nothing.
            this.getOrganisationForTimeout();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Typeface customFont = ResourcesCompat.getFont(this, R.font.poppins);
        applyFontToMenu(menu, customFont);

        // The hidden-fields item shows only when FieldHelper finds a hidden field; the report item
        // follows the reportAvailable setting, false by default.
        if (FieldHelper.hasHiddenFields(this.velden))
            this.knopZichtbaarMakenVerborgenVelden.setVisible(true);

        boolean reportAvailable = this.getSettings().get("reportAvailable", false);
        this.report.setVisible(reportAvailable);
        return true;
    }

    /**
     * Handles a scan, regardless if it's from N2S or a pistol
     *
     * @param scan Scan raw data
     */
    private void handleScanAlgemeen(String scan, Type type) {
        // A scan equal to VERDACHTE_LOCATIE_GLN is reported to Sentry with its type and length and
        // is not entered into any field.
        if (scan.equals(Constants.VERDACHTE_LOCATIE_GLN)) {
            Sentry.captureMessage(String.format("Verdachte scan gemaakt (Scan);Barcode:%s;Type:%s;Lengte:%s", scan, type.toString(), scan.length()));
        } else if (type == Type.QRCODE) {
            this.handleScanQRCode(scan);
        } else {
            // The BarcodeHelper fixes below may change the length, so lengte is recomputed after
            // each one, and getBarcode matches on the final length.
            int lengte = scan.length();

            // Slotplaat/stapelwagen barcode
            if (lengte == 28) {
                scan = BarcodeHelper.fixStapelwagenOfSlotplaatBarcode(scan);
                lengte = scan.length();
            }

            // Only a Type.DATAMATRIX scan of this length goes through fixCCTag6Barcode.
            if (lengte == 38 && type == Type.DATAMATRIX) {
                scan = BarcodeHelper.fixCCTag6Barcode(scan);
                lengte = scan.length();
            }

            // With the FWCompatible behaviour setting on, every non-QR scan goes through the
            // matching BarcodeHelper fix.
            boolean scanTypeCompatibleMetFloriway = this.scanGedragHelper.get("FWCompatible", false);
            if (scanTypeCompatibleMetFloriway) {
                scan = BarcodeHelper.fixFloriwayLPTransBarcode(scan);
                lengte = scan.length();
            }

            // The barcode is the first configured one with the same length and type that passes
            // validation; without a match, or without a field that may be filled now, the scan is
            // dropped without a tone.
            Barcode huidigeBarcode = this.getBarcode(scan, type, lengte);
            if (huidigeBarcode != null) {
                int huidigVeldId = huidigeBarcode.getVeldId();
                // getField also moves veldTellers to the matched field's level, so everything
                // below runs with the new current level.
                Veld huidigVeld = this.getField(huidigVeldId);

                // The save check runs before the new value is stored or later fields are cleared,
                // so a completed previous set is saved with its own values and its own scan time.
                if (huidigVeld != null) {

                    // foutloze scan
                    this.controleOpslaanScan(huidigVeld, scan);
                    this.playSuccessTone();

                    // In batch mode the visual counter rises for each scan of a distributiebon,
                    // documentid or opdrachtgeverreferentie field.
                    if (this.batchModeHelper.isEnabled()) {
                        if (huidigVeld.getMapping().equals("distributiebon") || huidigVeld.getMapping().equals("documentid")
                                || huidigVeld.getMapping().equals("opdrachtgeverreferentie")) {
                            this.batchModeHelper.increaseVisualCounter();
                        }
                    }

                    // Wanneer veld 'medewerker', dan mogen er alleen cijfers opgeslagen worden
                    if (huidigVeld.getMapping().equals("medewerker") || huidigVeld.getMapping().equals("person"))
                        scan = EmployeeNumberHelper.removeLetters(scan);

                    // Handmatig barcodes opknippen die onjuist zijn
                    if (!ArrayHelper.contains(DeviceTypes.QUARIZA_MODELS, deviceName) &&
                            !ArrayHelper.contains(DeviceTypes.ZEBRA_MODELS, deviceName) &&
                            !deviceManufacturer.equals("Zebra Technologies") &&
                            !ArrayHelper.contains(DeviceTypes.SEUIC_MODELS, deviceName) && !deviceName.equals("C66") &&
                            huidigVeld.getMapping().equalsIgnoreCase("distributiebon") &&
                            lengte == 20 && type == Type.I2O5 && scan.startsWith("66"))
                        scan = "00" + scan.substring(2);

                    // By here scan holds its final value: digits only for employee fields, and for
                    // a 20-character Type.I2O5 distributiebon starting with 66 on devices outside
                    // the listed models, 00 in place of 66 with the length unchanged. Fields from
                    // the current level on are then cleared, except this one.
                    this.resetNextFields(huidigVeld);

                    // The model value is set first because the view update, lookup and
                    // post-processing read it from the field.
                    huidigVeld.setWaarde(scan);

                    // Scan time and scan type also go into settings, where the default-value
                    // timeout checks read them after a reset or on a later visit.
                    this.scanDatumTijd = new Date();
                    this.getSettings().set("laatsteBarcodeScanDatumTijd", this.scanDatumTijd.getTime());
                    this.getSettings().set("laatsteBarcodeScanTypeID", this.scanTypeId);

                    this.setVeldZichtbaarheid(huidigVeld, TextViewUtil.VisibilityStatus.VISIBLE);
                    this.setVeldWaarde(scan, huidigVeld.getAndroidId());

                    this.hideFieldIcon(huidigVeld);

                    // The lookup runs with the matched barcode, without an extra tone and without
                    // further clearing; on failure it empties the field and moves the counters to
                    // one level below it.
                    this.customLookup(huidigVeld, huidigeBarcode, scan, false, false);
                    this.updateQuantityIndicator(this.correctionScan);
                    // Post-processing runs last, once the value, the view and the lookup are in
                    // place.
                    this.pspb.doPostProcess(huidigVeld);
                }
            }
        }
    }

    /**
     * Chooses between defaults shared across scan types and per-scan-type defaults; the per-type
     * check also demands that the last scan came from this scan type.
     */
    public void populateDefaultFieldValue(Veld volgendeVeld) {
        boolean gedeeldeDefaultsGebruiken = this.scanGedragHelper.get("gedeeldeDefaultsGebruiken", false);
        if (gedeeldeDefaultsGebruiken) {
            this.populateDefaultFieldValueShared(volgendeVeld);
        } else {
            this.populateDefaultFieldValueGeneral(volgendeVeld);
        }
    }

    /**
     * Keeps the default unless the field has a non-zero reset timeout and that many seconds have
     * passed since the last barcode scan in any scan type. A kept value moves the counters to the
     * field's level, hides the field if it is hidden, and runs its lookup.
     */
    private void populateDefaultFieldValueShared(Veld volgendeVeld) {
        long huidigeDatumTijdMillisecond = (new Date()).getTime();
        long laatsteBarcodeScanDatumTijdMillisecond = this.getSettings().get("laatsteBarcodeScanDatumTijd", 0L);

        // Expired when last scan time plus timeout times 1000 is at most now: a 60-second timeout
        // and a last scan 90 seconds ago empty the value, while a timeout of 0 never expires.
        if (laatsteBarcodeScanDatumTijdMillisecond + (1000L * volgendeVeld.getDefaultResetTimeout())
                <= huidigeDatumTijdMillisecond && volgendeVeld.getDefaultResetTimeout() != 0) {
            volgendeVeld.setWaarde("");
            this.setVeldWaarde(volgendeVeld.getWaarde(), volgendeVeld.getAndroidId());
            this.setVeldZichtbaarheid(volgendeVeld, TextViewUtil.VisibilityStatus.VISIBLE);
        } else {
            // The counters move to this field's level, the same update getField makes when the
            // field is scanned.
            veldTellers.update(volgendeVeld.getNiveau());
            this.setVeldWaarde(volgendeVeld.getWaarde(), volgendeVeld.getAndroidId());

            Barcode gerelateerdeBarcode = this.vindBarcodeMetVeld(volgendeVeld);

            // A hidden field keeps its value, but its label and value view are removed from the
            // layout.
            if (volgendeVeld.isVerborgen())
                this.setVeldZichtbaarheid(volgendeVeld, TextViewUtil.VisibilityStatus.GONE);

            LookupBootstrapper lookupBootstrapper = new LookupBootstrapper(this, volgendeVeld.getWaarde(), volgendeVeld, gerelateerdeBarcode, repositories);
            lookupBootstrapper.doLookup();
        }
    }

    private void populateDefaultFieldValueGeneral(Veld volgendeVeld) {
        long huidigeDatumTijdMillisecond = (new Date()).getTime();
        long laatsteBarcodeScanDatumTijdMillisecond = this.getSettings().get("laatsteBarcodeScanDatumTijd", 0L);
        int laatsteBarcodeScanTypeID = this.getSettings().get("laatsteBarcodeScanTypeID", 0);

        // The default stays only if the last scan was made in this scan type within the reset
        // timeout, or the timeout is 0; && binds before ||. Example: timeout 30 and a last scan in
        // this type 20 seconds ago give 20000 < 30000, so it stays; the same scan made in another
        // scan type empties it.
        boolean isValideBarcodes = laatsteBarcodeScanTypeID == this.scanTypeId;
        boolean isDefaultResetTimeoutValide = laatsteBarcodeScanDatumTijdMillisecond + (1000L * volgendeVeld.getDefaultResetTimeout())
                > huidigeDatumTijdMillisecond;
        boolean isValide = isValideBarcodes && isDefaultResetTimeoutValide || volgendeVeld.getDefaultResetTimeout() == 0;

        if (isValide) {
            this.veldTellers.update(volgendeVeld.getNiveau());
            this.setVeldWaarde(volgendeVeld.getWaarde(), volgendeVeld.getAndroidId());

            Barcode gerelateerdeBarcode = this.vindBarcodeMetVeld(volgendeVeld);

            if (volgendeVeld.isVerborgen())
                this.setVeldZichtbaarheid(volgendeVeld, TextViewUtil.VisibilityStatus.GONE);

            LookupBootstrapper lookupBootstrapper = new LookupBootstrapper(this, volgendeVeld.getWaarde(), volgendeVeld, gerelateerdeBarcode, repositories);
            lookupBootstrapper.doLookup();
        } else {
            // An expired default is emptied and shown as an empty, visible field.
            volgendeVeld.setWaarde("");
            this.setVeldWaarde(volgendeVeld.getWaarde(), volgendeVeld.getAndroidId());
            this.setVeldZichtbaarheid(volgendeVeld, TextViewUtil.VisibilityStatus.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        // The scanner is switched off first; after the base pause, a non-empty field list is
        // checked for a pending save and the fields are reset to their defaults.
        disableScannerEngine();
        unregisterScannerEngineListener();

        super.onPause();

        if (this.velden != null && !this.velden.isEmpty()) {
            this.saveAfterTimeOut();
        }
    }

    /**
     * A pending set is also saved on return, and the location updates are registered again, in
     * place of any that a pause without a stop left. The photo screen returns here, so a later
     * onStop handles the buffer again.
     */
    @Override
    public void onResume() {
        this.openReport = false;
        registerScannerEngineListener();
        // The scanner engine is enabled with this scan type's behaviour settings.
        enableScannerEngine(this.scanGedragHelper);
        this.stopGps();
        this.setupLocationManager();
        super.onResume();

        if (this.velden != null && !this.velden.isEmpty()) {
            this.saveAfterTimeOut();
        }

        // The countdown starts once the screen is visible; a countdown that is already running is
        // left alone.
        this.startTimer();
    }

    @Override
    public void onStop() {
        // GPS updates and the countdown stop; the buffer work below is skipped when the screen is
        // left for the summary or photo screen.
        super.onStop();

        this.stopGps();

        this.stopTimer();

        // A build-up buffer is confirmed and a tear-down buffer cleaned up in the background
        // whenever the screen stops for any other reason, such as the back button.
        if (this.scanType.isBufferOpbouwen() && !this.openSummary && !this.openReport) {
            SummaryOverviewConfirmBackgroundExecutor socb = new SummaryOverviewConfirmBackgroundExecutor(this);
            socb.execute();
        }
        if (this.scanType.isBufferAfbouwen() && !this.openSummary && !this.openReport) {
            BufferCleanupBackgroundExecutor bcbe = new BufferCleanupBackgroundExecutor(this);
            bcbe.execute();
        }
    }

    @Override
    public void onScannerResultChanage(byte[] bytes) {
        // new String(bytes) decodes with the platform default charset; posting the message moves
        // handling to the handler's thread, and handleMessage does not read the 4096 what value.
        Message message = handler.obtainMessage(4096, new String(bytes));
        handler.sendMessage(message);
    }

    @Override
    public void onScannerStatusChanage(int i) {
    }

    /**
     * Verwerkt fysieke SEUIC (of andere) scan
     *
     * @param scan Scanned barcode
     */
    public void handleScanN2S(String scan) {
        // Same de-duplication and timer handling as the broadcast receiver; Parser splits the raw
        // data into the scan text and its symbology before the shared handling.
        if (!scan.equals(this.laatsteScanRaw) || !this.scanTypeOntdubbelen) {
            this.laatsteScanRaw = scan;
            this.stopTimer();

            Parser parser = new Parser(scan);

            scan = parser.getScan();
            Type type = parser.getSymbologie();

            this.handleScanAlgemeen(scan, type);
            this.startTimer();
        }

        this.keepScreenOn();
    }

    public void keepScreenOn() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Called after each timeout save, so an idle screen may switch off until the next scan sets
     * the flag again.
     */
    public void removeScreenOn() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Verwerkt een QR code
     *
     * @param scan Scanned barcode
     */
    private void handleScanQRCode(String scan) {
        try {
            // The pre-parser reads the QR content first, to learn the first field level it fills
            // and whether it may be processed at all.
            QRJsonPreParser preParser = new QRJsonPreParser(scan, this);
            preParser.parse();

            // With qrCodeResetOptioneleVelden on, the default, a pending set is checked for saving
            // with the raw QR text as last scan and all optional fields are cleared. Otherwise the
            // save check only runs when the QR starts at or below the current level, and fields
            // from that level on are cleared: current level 3 and a QR starting at level 2 check
            // the save and clear levels 2 and higher.
            boolean qrCodeResetOptioneleVeldenSetting = this.scanGedragHelper.get("qrCodeResetOptioneleVelden", true);
            if (qrCodeResetOptioneleVeldenSetting) {
                this.controleOpslaanScanTimeOut(null, this.laatsteScanRaw);
                this.resetOptioneleVelden();
            } else {
                int firstFieldLevelQrCode = preParser.getFirstFieldLevel();
                if (firstFieldLevelQrCode <= this.veldTellers.getHuidigVeld()) {
                    this.controleOpslaanScanTimeOut(null, this.laatsteScanRaw);
                }
                this.resetNextFields(firstFieldLevelQrCode);
            }

            // && short-circuits, so the field parser only runs when the pre-parser allows it; the
            // tone and count update follow only a successful parse.
            QRJsonParser parser = new QRJsonParser(scan, this);

            if (preParser.magScanVerwerken() && parser.parse()) {
                this.playSuccessTone();
                this.updateQuantityIndicator(this.correctionScan);
            }
        } catch (Exception ex) {
            // Any failure is logged with Log.wtf, and the scan is dropped without a tone.
            Log.wtf("HandleScanQRCode", ex);
        }
    }

    @Override
    public void controleOpslaanScan(Veld huidigVeld, String laatsteScan) {
        // Saves only when the field's level is at most veldTellers.getVorigVeld() and
        // opslaanControle approves the current field values; handleScanAlgemeen calls it before
        // the new value is stored.
        boolean moetOpslaan = false;

        ScanOpslaanControle scanOpslaanControle = new ScanOpslaanControle(this.getVelden(), this.scanGedragHelper);
        if (huidigVeld.getNiveau() <= this.veldTellers.getVorigVeld())
            moetOpslaan = scanOpslaanControle.opslaanControle();

        if (moetOpslaan)
            this.opslaanScan(huidigVeld, laatsteScan);
    }

    @Override
    public void controleOpslaanScanHandInvoer(Veld huidigVeld, String laatsteScan) {
        // Same check for typed input, except that a field exactly at the previous level does not
        // trigger a save.
        boolean moetOpslaan = false;

        ScanOpslaanControle scanOpslaanControle = new ScanOpslaanControle(this.getVelden(), this.scanGedragHelper);
        if (huidigVeld.getNiveau() < this.veldTellers.getVorigVeld())
            moetOpslaan = scanOpslaanControle.opslaanControle();

        if (moetOpslaan)
            this.opslaanScan(huidigVeld, laatsteScan);
    }

    @Override
    public void controleOpslaanScanTimeOut(Veld huidigVeld, String laatsteScan) {
        // Skips the level comparison and saves whenever opslaanControle approves; huidigVeld may
        // be null, which opslaanScan accepts.
        ScanOpslaanControle scanOpslaanControle = new ScanOpslaanControle(this.getVelden(), this.scanGedragHelper);
        boolean moetOpslaan = scanOpslaanControle.opslaanControle();

        if (moetOpslaan)
            this.opslaanScan(huidigVeld, laatsteScan);
    }

    /**
     * Returns the field with this id only if it may be filled now: a mandatory field whose level
     * is at most the next-field counter, or an optional field once every mandatory field is
     * filled. A match moves the counters to its level; otherwise the result is null and the
     * counters stay.
     */
    private Veld getField(int veldId) {
        ScanOpslaanControle scanOpslaanControle = new ScanOpslaanControle(this.velden, this.scanGedragHelper);
        boolean zijnAlleVerplichteVeldenGescand = scanOpslaanControle.isCompleetVerplichteVelden();

        Veld huidigVeld = null;

        for (Veld tempVeld : this.velden) {
            if (tempVeld.getVeldID() == veldId && (tempVeld.isVerplicht() && tempVeld.getNiveau() <= this.veldTellers.getVolgendVeld()) ||
                    (tempVeld.getVeldID() == veldId && !tempVeld.isVerplicht() && zijnAlleVerplichteVeldenGescand)) {
                this.veldTellers.update(tempVeld.getNiveau());
                huidigVeld = tempVeld;
                break;
            }
        }

        return huidigVeld;
    }

    /**
     * Getter voor de lijst van velden
     *
     * @return Alle velden als één collectie
     */
    @Override
    public List<Veld> getVelden() {
        return this.velden;
    }

    /**
     * Zoekt in de barcode-tabel van de actuele scan-groep naar een barcode met de juiste lengte en in de juiste barcode-
     * scheme die de validatie doorstaat en geeft die terug.
     *
     * @param scan __________ Scan
     * @param type __________ Barcode-Type van de scan
     * @param lengte ________ Lengte van de scan
     * @return ______________ Gevonden barcode object
     */
    private Barcode getBarcode(String scan, Type type, int lengte) {
        // Walks the barcodes in stored order and returns the first whose length and type name
        // match and whose validation passes, so when several configurations fit, list order
        // decides.
        Barcode barcode = null;

        for (int i = 0; i < this.barcodes.size(); i++) {
            Barcode tempBarcode = this.barcodes.get(i);
            if (tempBarcode.getLengte() == lengte && tempBarcode.getType().equals(type.toString())) {
                if (this.customValidation(tempBarcode, scan)) {
                    barcode = tempBarcode;
                    break;
                }
            }
        }

        return barcode;
    }

    private boolean customValidation(Barcode barcode, String scan) {
        // Each call builds a validator for this scan and barcode configuration and returns its
        // verdict.
        ValidatieBootstrapper validatieBootstrapper = new ValidatieBootstrapper(scan, barcode);
        return validatieBootstrapper.valideer();
    }

    @Override
    public void customLookup(Veld volgendeVeld, Barcode gerelateerdeBarcode, String scan, boolean speelGescandGeluid, boolean resetVolgendeVelden) {
        // Without a given barcode it uses the one configured for the field. On success the value
        // is stored as a default when the field allows it, later fields are cleared and the tone
        // is played when asked; on failure the field is emptied and the counters move to one level
        // below it.
        Barcode huidigeBarcode = gerelateerdeBarcode;
        if (huidigeBarcode == null)
            huidigeBarcode = this.vindBarcodeMetVeld(volgendeVeld);

        LookupBootstrapper lookupBootstrapper = new LookupBootstrapper(this, scan, volgendeVeld, huidigeBarcode, repositories);
        if (lookupBootstrapper.doLookup()) {
            this.opslaanAlsDefault(volgendeVeld, volgendeVeld.getWaarde());

            if (resetVolgendeVelden)
                this.resetNextFields(volgendeVeld);

            if (speelGescandGeluid)
                this.playSuccessTone();

        } else {
            volgendeVeld.setWaarde("");

            if (resetVolgendeVelden)
                this.resetNextFields(volgendeVeld);

            this.veldTellers.update(volgendeVeld.getNiveau() - 1);
        }
    }

    @Override
    public void customLookup(Veld volgendeVeld, String lookupFunctieNaam, String scan, boolean speelGescandGeluid, boolean resetVolgendeVelden, boolean updateTellers) {
        // Same flow, but the lookup is chosen by function name instead of by barcode, and the
        // counters only move back when updateTellers is true.
        LookupBootstrapper lookupBootstrapper = new LookupBootstrapper(this, scan, volgendeVeld, lookupFunctieNaam, repositories);

        if (lookupBootstrapper.doLookup()) {
            this.opslaanAlsDefault(volgendeVeld, volgendeVeld.getWaarde());

            if (resetVolgendeVelden)
                this.resetNextFields(volgendeVeld);

            if (speelGescandGeluid)
                this.playSuccessTone();

        } else {
            volgendeVeld.setWaarde("");

            if (resetVolgendeVelden)
                this.resetNextFields(volgendeVeld);

            if (updateTellers)
                this.veldTellers.update(volgendeVeld.getNiveau() - 1);
        }
    }

    /**
     * Returns the first barcode for this field that has a lookup; for a laadeenheidtype field only
     * a barcode whose lookup is laadEenheid qualifies. Null when nothing matches or barcodes is
     * not loaded.
     */
    private Barcode vindBarcodeMetVeld(Veld volgendeVeld) {
        if (this.barcodes != null) {
            for (Barcode barcode : this.barcodes) {
                if (barcode.getVeldId() == volgendeVeld.getVeldID() && barcode.getLookup() != null) {
                    if (volgendeVeld.getMapping().equalsIgnoreCase("laadeenheidtype")) {
                        if (barcode.getLookup().equalsIgnoreCase("laadEenheid")) {
                            return barcode;
                        }
                    } else {
                        return barcode;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void opslaanAlsDefault(Veld volgendeVeld, String scan) {
        // Replaces the stored default by deleting and then creating it, shared across scan types
        // or per scan type; any failure is ignored.
        try {
            if (volgendeVeld.isOpslaanAlsDefault()) {
                boolean gedeeldeDefaultsGebruiken = this.scanGedragHelper.get("gedeeldeDefaultsGebruiken", false);
                if (gedeeldeDefaultsGebruiken) {
                    this.repositories.getDefaultRepository().delete(volgendeVeld);
                    this.repositories.getDefaultRepository().create(volgendeVeld, scan);
                } else {
                    this.repositories.getDefaultRepository().delete(this.scanTypeId, volgendeVeld);
                    this.repositories.getDefaultRepository().create(this.scanTypeId, volgendeVeld, scan);
                }
            }
        } catch (Exception exp) {
        }
    }

    /**
     * Plaatst de tekst in het juiste TextView
     *
     * @param value ______ Te plaatsen tekst
     * @param textViewId __ TextView, gefilterd op ID
     */
    @Override
    public void setVeldWaarde(String value, int textViewId) {
        // A failure to find or fill the view is ignored.
        try {
            TextViewUtil.setTextViewText(this, textViewId, value);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {
        // The base handling finishes this screen, then openMenuActivity opens the scan type
        // selector unless leaving has already started.
        super.onBackPressed();
        this.openMenuActivity();
    }

    /**
     * Builds a status record from all field values, the last known location, the last scan time
     * and the scan type's getIlosId value, and applies the batch rules. Types that do not build a
     * buffer write it to the scan store, buffer types go on to handleBuffer, and every call ends
     * by broadcasting action_send_status.
     */
    private void opslaanScan(Veld huidigVeld, String laatsteScan) {

        // The location stays null when updates were never set up or have been stopped.
        Location laatsteLocatie = null;
        if (this.locationListener != null)
            laatsteLocatie = this.locationListener.getLaatsteLocatie();

        Status scan = this.scanSaver.prepare(this.getVelden(), laatsteLocatie, scanDatumTijd, this.scanType.getIlosId());

        // A save triggered by a car or auto field empties the afleverVeiling setting.
        if (null != huidigVeld &&
                (huidigVeld.getMapping().equalsIgnoreCase("car") || huidigVeld.getMapping().equalsIgnoreCase("auto")))
            getSettings().set("afleverVeiling", "");

        // Every batch-mode record carries the current batch id and starts as on hold.
        if (this.batchModeHelper.isEnabled()) {
            scan.setBatchID(this.batchModeHelper.getBatchId());
            scan.setBatchStatus(BatchModeHelper.STATUS_ONHOLD);

            // With batchModusAantalNulBijNietEerste on, only the first record of a batch keeps its
            // quantity: the counter is 0 for the first, so the second and later records get
            // quantity 0.
            boolean batchModeAantalNulBijNietEerste = this.scanGedragHelper.get("batchModusAantalNulBijNietEerste", false);
            if (batchModeAantalNulBijNietEerste && this.batchModeHelper.getCounter() >= 1) {
                scan.setQuantity(0);
            }

            this.batchModeHelper.increaseCounter();

            // A save triggered by the end-trigger field releases the batch and starts a new one
            // with the visual counter at 1, unless that field still holds a value equal to
            // laatsteScan.
            if (null != huidigVeld &&
                    this.batchModeHelper.getEndTrigger() != null &&
                    huidigVeld.getMapping().equalsIgnoreCase(this.batchModeHelper.getEndTrigger()) &&
                    !huidigVeld.getWaarde().equals(laatsteScan)) {
                scan.setBatchStatus(BatchModeHelper.STATUS_RELEASE);

                this.batchModeHelper.generateNewBatchId();
                this.batchModeHelper.setVisualCounter(1);
                this.batchModeHelper.resetCounter();
            }

            // An empty laatsteScan, as passed by timeout saves, also releases the batch.
            if (laatsteScan.isEmpty()) {
                scan.setBatchStatus(BatchModeHelper.STATUS_RELEASE);
                this.batchModeHelper.generateNewBatchId();
                this.batchModeHelper.setVisualCounter(1);
                this.batchModeHelper.resetCounter();
            }

            // The delete status set by keurBatchAf is copied onto this record, a new batch starts
            // and the status returns to unknown, so it applies to one record only.
            if (this.batchModeHelper.getStatus() != BatchModeHelper.STATUS_UNKNOWN && this.batchModeHelper.getStatus() == BatchModeHelper.STATUS_DELETE) {
                scan.setBatchStatus(this.batchModeHelper.getStatus());
                this.batchModeHelper.generateNewBatchId();
                this.batchModeHelper.setStatus(BatchModeHelper.STATUS_UNKNOWN);
                this.batchModeHelper.setVisualCounter(0);
                this.batchModeHelper.resetCounter();
            }

            // The status set by keurScanAfEnKeurBatchGoed is copied onto the record and reset() is
            // called on it; the visual counter then goes to 0 instead of 1.
            if (this.batchModeHelper.getStatus() != BatchModeHelper.STATUS_UNKNOWN && this.batchModeHelper.getStatus() == BatchModeHelper.STATUS_RELEASE_SCAN_NOT_SAVE) {
                scan.setBatchStatus(this.batchModeHelper.getStatus());
                scan.reset();
                this.batchModeHelper.generateNewBatchId();
                this.batchModeHelper.setStatus(BatchModeHelper.STATUS_UNKNOWN);
                this.batchModeHelper.setVisualCounter(0);
                this.batchModeHelper.resetCounter();
            }
        }

        // Build-up types never write to the scan store here; extra information is cleared and the
        // count refreshed only after a successful save.
        if (!this.scanType.isBufferOpbouwen() && this.scanSaver.SaveStatus(scan, this.statusExtraInformation)) {
            this.statusExtraInformation.clear();
            this.updateQuantityIndicator(this.correctionScan);
        }

        if (this.scanType.isBufferOpbouwen() || this.scanType.isBufferAfbouwen())
            this.handleBuffer();

        this.triggerBroadcast("action_send_status");
    }

    /**
     * Builds one buffer entry from fields flagged for the buffer or mapped to employee, location
     * or car, then falls back to settings for the employee number and location. Example: no
     * employee field filled and employeeId 42 in settings gives an entry with 42.
     */
    private void handleBuffer() {
        try {
            Buffer buffer = new Buffer();
            buffer.setScanDatumTijd(this.scanDatumTijd);
            buffer.setScanTypeId(this.scanType.getIlosId());

            // Filled fields with these mappings are always copied, even without the buffer flag; a
            // field matching both rules has fillBufferColumn called twice.
            String[] mappings = new String[]{"medewerker", "person", "locatiegln", "location", "auto", "car"};

            for (Veld veld : this.getVelden()) {
                if (veld.isBufferInclude() && !veld.isLeeg())
                    FieldHelper.fillBufferColumn(veld, buffer);

                if (ArrayHelper.contains(mappings, veld.getMapping()) && !veld.isLeeg())
                    FieldHelper.fillBufferColumn(veld, buffer);
            }

            // Fallbacks apply only when the fields left the employee number at 0 or the location
            // null; an empty location setting is not used.
            if (buffer.getMedewerkerNummer() == 0 && this.employeeId != 0)
                buffer.setMedewerkerNummer(this.employeeId);

            if (buffer.getLocatieGln() == null && this.scanLocationGln != null && !this.scanLocationGln.isEmpty())
                buffer.setLocatieGln(this.scanLocationGln);

            BufferHandlerBackgroundExecutor bufferHandlerBackgroundExecutor = new BufferHandlerBackgroundExecutor(this);
            bufferHandlerBackgroundExecutor.setBufferItem(buffer);
            bufferHandlerBackgroundExecutor.isCorrection(this.correctionScan);
            bufferHandlerBackgroundExecutor.execute();

            // Only the first buffer entry after opening a correction scan is sent as a correction.
            this.correctionScan = false;
        } catch (Exception e) {
            Log.e("Buffer", "Cannot update buffer", e);
        }
    }

    /**
     * Wanneer de gebruiker op knop 'Terug' klikt. Terug verwijst terug naar de selectie voor Scan Types.
     *
     * @param clicked Reference to the Button instance where the user clicked
     */
    public void btnBackClick(Button clicked) {
        // Disabling the button and setting isScanSaving keep a second tap, or a later
        // openMenuActivity, from starting the navigation again.
        clicked.setEnabled(false);

        this.isScanSaving = true;

        // Leaving stops this screen, and onStop confirms a build-up buffer.
        Intent intent = new Intent(this, ScanTypeSelectorActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Maakt alle velden vanaf het huidige niveau leeg, behalve het opgegeven veld
     *
     * @param lastField Veld dat niet leeggemaakt wordt, of null om alle velden leeg te maken
     */
    @Override
    public void resetNextFields(Veld lastField) {
        // Uses the current level from veldTellers, so after getField has moved it, that level and
        // every higher one are cleared except the kept field. Example: current level 2 and fields
        // at levels 1, 2, 2 and 3 clear the other level-2 field and the level-3 field.
        int niveau = this.veldTellers.getHuidigVeld();
        for (Veld veld : this.velden) {
            if (veld.getNiveau() >= niveau) {
                if (lastField != null)
                    if (veld.getVeldID() != lastField.getVeldID()) {
                        veld.setWaarde("");
                        this.setVeldWaarde("", veld.getAndroidId());
                        this.setVeldZichtbaarheid(veld, TextViewUtil.VisibilityStatus.VISIBLE);
                        this.hideFieldIcon(veld);
                    }

                if (lastField == null) {
                    veld.setWaarde("");
                    this.setVeldWaarde("", veld.getAndroidId());
                    this.setVeldZichtbaarheid(veld, TextViewUtil.VisibilityStatus.VISIBLE);
                    this.hideFieldIcon(veld);
                }
            }
        }
    }

    /**
     * Clears every field at or above the given level without exception and leaves the counters as
     * they are.
     */
    public void resetNextFields(int firstFieldLevel) {
        for (Veld veld : this.velden) {
            if (veld.getNiveau() >= firstFieldLevel) {
                veld.setWaarde("");
                this.setVeldWaarde("", veld.getAndroidId());
                this.setVeldZichtbaarheid(veld, TextViewUtil.VisibilityStatus.VISIBLE);
                this.hideFieldIcon(veld);
            }
        }
    }

    /**
     * Vraag de timeout-waarde voor een optimale ervaring bij het scannen op
     */
    public void getOrganisationForTimeout() {
        // The setting is in seconds: 30 becomes a 30000 ms countdown. If reading it fails, 60
        // seconds is used.
        try {
            int timeOut = this.getSettings().get("scanOpslaanTimeOut", Constants.STANDAARD_SCAN_OPSLAAN_TIMEOUT);
            this.setupTimer(timeOut * 1000);
        } catch (Exception ex) {
            this.setupTimer(60000);
        }
    }

    /**
     * Begin met een timer om de timeout in te plannen
     *
     * @param milliseconds Duur van de timeout in milliseconden
     */
    public void setupTimer(int milliseconds) {
        // The countdown ticks every second but only acts at the end: it marks itself stopped, runs
        // the timeout save and reset, then refreshes the count and the age warning.
        this.timer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                ScanActivity.this.isTimerGestart = false;
                ScanActivity.this.saveAfterTimeOut();
                ScanActivity.this.onUpdateTellerScans();
            }
        };

        // The countdown starts right at setup, before any scan.
        this.startTimer();
    }

    /**
     * Slaat de scan op als een timeout plaatsvindt en zet de velden terug
     */
    public void saveAfterTimeOut() {
        // Uses the first field of the current level, or of level 0 when the counter is -1 or
        // lower, as the trigger, with an empty last scan so batch mode releases the batch. If that
        // step fails, the save check still runs without a field.
        try {
            int niveau = this.veldTellers.getHuidigVeld();

            if (niveau <= -1)
                niveau = 0;

            Veld veld = FieldHelper.getFirstFieldByLevel(this.getVelden(), niveau);
            this.controleOpslaanScanTimeOut(veld, "");
        } catch (Exception e) {
            Sentry.captureException(e);
            this.controleOpslaanScanTimeOut(null, "");
        }

        // After the save, the de-duplication memory and the koperGLN setting are cleared, all
        // fields emptied, defaults filled again and the keep-screen-on flag dropped.
        this.laatsteScanRaw = "";
        this.getSettings().set("koperGLN", "");

        this.resetAllFields();
        this.populateDefaults();
        this.removeScreenOn();
    }

    /**
     * Vult de velden met hun standaardwaarden
     */
    public void populateDefaults() {
        // Reads defaults with the same shared or per-type choice that opslaanAlsDefault used to
        // store them.
        boolean gedeeldeDefaultsGebruiken = this.scanGedragHelper.get("gedeeldeDefaultsGebruiken", false);

        // A pending locationGln from settings goes into a location field only if every field
        // before it has a value; it is then stored as that field's default and the setting is
        // emptied, so it applies once.
        String laatsteLocation = this.getSettings().get("locationGln", "");

        // Once any field is empty this stays false for the rest of the loop: with A filled, B
        // empty and C a location field, C does not get the pending location.
        boolean vorigVeldIngevuld = true;
        try {
            // An exception anywhere in the loop is swallowed, leaving the remaining fields without
            // defaults.
            for (int i = 0; i < this.velden.size(); i++) {
                Veld veld = this.velden.get(i);
                Default aDefault;
                if (gedeeldeDefaultsGebruiken)
                    aDefault = this.repositories.getDefaultRepository().get(veld);
                else
                    aDefault = this.repositories.getDefaultRepository().get(this.scanTypeId, veld);

                if (null != aDefault) {
                    veld.setWaarde(aDefault.getValue());
                    if (veld.isVerborgen() && !veld.getWaarde().equalsIgnoreCase("")) {
                        this.setVeldZichtbaarheid(veld, TextViewUtil.VisibilityStatus.GONE);
                    }
                }

                // Records this scan type and the current time as the last barcode scan, so the
                // default timeout checks treat the location as fresh.
                if (vorigVeldIngevuld && !laatsteLocation.isEmpty() && (veld.getMapping().equals("location") || veld.getMapping().equals("locatiegln"))) {
                    getSettings().set("laatsteBarcodeScanTypeID", this.scanTypeId);
                    getSettings().set("laatsteBarcodeScanDatumTijd", (new Date()).getTime());

                    veld.setWaarde(laatsteLocation);
                    this.opslaanAlsDefault(veld, laatsteLocation);

                    getSettings().set("locationGln", "");
                }

                if (veld.getWaarde() == null || veld.getWaarde().equalsIgnoreCase("")) {
                    vorigVeldIngevuld = false;
                }

                // A filled default-keeping field then goes through populateDefaultFieldValue,
                // which may empty it again when its reset timeout has passed, or else runs its
                // lookup.
                if (veld.isOpslaanAlsDefault() && (veld.getWaarde() != null && !veld.getWaarde().equalsIgnoreCase("")))
                    this.populateDefaultFieldValue(veld);
            }
        } catch (Exception exc) {
        }
    }

    @Override
    public void resetAllFields() {
        // Resets the batch visual counter and the level counters to minimumLevel, then empties
        // every field's value and view and makes it visible, so hidden defaults show as empty
        // until populateDefaults runs.
        this.batchModeHelper.resetVisualCounter();

        this.veldTellers.reset(minimumLevel);

        for (int i = 0; i < this.velden.size(); i++) {
            Veld veld = this.velden.get(i);
            veld.setWaarde("");
            this.setVeldWaarde("", veld.getAndroidId());

            this.setVeldZichtbaarheid(veld, TextViewUtil.VisibilityStatus.VISIBLE);
            this.hideFieldIcon(veld);
        }
    }

    public void stopGps() {
        if (this.locationManager != null) {
            // Does nothing without a location manager or when neither location permission is
            // granted; otherwise it removes the updates and drops both objects, so opslaanScan and
            // reportDamage then have no location.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return;
            locationManager.removeUpdates(this.locationListener);
            locationListener = null;
            locationManager = null;
        }
    }

    /**
     * Toont een melding met een titel en een tekst.
     *
     * @param titel   Titel van de melding
     * @param melding Tekst van de melding
     */
    @Override
    public void toonMelding(String titel, String melding) {
        DefaultNotification sm = new DefaultNotification(titel, melding, this);
        sm.configure();
        sm.show();
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        // Every key is consumed by returning true; the back key opens the scan type selector
        // through openMenuActivity.
        if (keycode == KeyEvent.KEYCODE_BACK) {
            this.openMenuActivity();
        }
        return true;
    }

    /**
     * Start de timer
     */
    @Override
    public void startTimer() {
        // Does nothing until setupTimer has created the timer; CountDownTimer.start runs the full
        // duration from the beginning.
        if (this.timer != null) {
            if (!this.isTimerGestart) {
                this.isTimerGestart = true;
                this.timer.start();
            }
        }
    }

    /**
     * Stopt de timer
     */
    @Override
    public void stopTimer() {
        // Cancelling clears the started flag, so the next startTimer runs a full countdown.
        if (this.timer != null) {
            this.isTimerGestart = false;
            this.timer.cancel();
        }
    }

    /**
     * Werkt de teller en de waarschuwingskleur bij nadat de timer is afgelopen
     */
    public void onUpdateTellerScans() {
        // Any failure while refreshing is ignored.
        try {
            this.updateQuantityIndicator(this.correctionScan);
            Date oudsteScanDatumTijd = this.repositories.getScanRepository().vindOudsteScanDatumTijd();
            this.toonScansNaSecondenInDatabaseThreshold(oudsteScanDatumTijd);
        } catch (Exception e) {
        }
    }

    @Override
    public void updateQuantityIndicator(boolean isCorrection) {
        // The count runs in a background executor, told whether this is a correction scan.
        QuantityUpdaterBackgroundExecutor qube = new QuantityUpdaterBackgroundExecutor(this);
        qube.setIsCorrection(isCorrection);
        qube.execute();
    }

    @Override
    public void updateQuantityIndicator(int numberOfScans, int numberOfBufferItems) {
        // Batch mode shows scans over the batch visual counter: 4 scans with counter 2 give 4 / 2,
        // and none gives 0 / 2. Buffer types show the buffer count on the buffer label; otherwise
        // the scan count shows, or nothing for 0 or less.
        if (this.batchModeHelper.isEnabled()) {
            if (numberOfScans <= 0) {
                TextViewUtil.setTextViewText(ScanActivity.this, R.id.tvLblScansInDatabase, "0 / " + batchModeHelper.getVisualCounter());
            } else {
                TextViewUtil.setTextViewText(ScanActivity.this, R.id.tvLblScansInDatabase, numberOfScans + " / " + batchModeHelper.getVisualCounter());
            }
        } else if (this.scanType.isBufferOpbouwen() || this.scanType.isBufferAfbouwen()) {
            TextViewUtil.setTextViewText(ScanActivity.this, R.id.labelBuffer, Integer.toString(numberOfBufferItems));
        } else {
            if (numberOfScans <= 0) {
                TextViewUtil.setTextViewText(ScanActivity.this, R.id.tvLblScansInDatabase, "");
            } else {
                TextViewUtil.setTextViewText(ScanActivity.this, R.id.tvLblScansInDatabase, Integer.toString(numberOfScans));
            }
        }
    }

    @Override
    public void resetBuffer() {
        BufferResetBackgroundExecutor brbe = new BufferResetBackgroundExecutor(this);
        brbe.execute();
    }

    /**
     * Keer terug naar het Hoofdmenu
     */
    @Override
    public void openMenuActivity() {
        // isScanSaving makes this run once: a second call, or one after btnBackClick, does
        // nothing. A failure to disable the back button is ignored.
        if (!this.isScanSaving) {
            this.isScanSaving = true;

            try {
                Button btnBack = (Button) findViewById(R.id.btnBack);
                btnBack.setEnabled(false);
            } catch (Exception ex) {
            }

            this.disableScannerEngine();
            Intent intent = new Intent(this, ScanTypeSelectorActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Kleurt de menubalk en de teller rood als de oudste scan in de database ouder is dan de ingestelde drempel
     * (in seconden).
     */
    public void toonScansNaSecondenInDatabaseThreshold(Date eersteScanInDatabase) {
        // The threshold is in seconds and the cutoff is now minus the threshold: with 300 seconds,
        // an oldest scan six minutes old turns the count and menu bar red, while none or a newer
        // one restores the normal colours.
        int threshold = this.getSettings().get("scanNaSecondenInDatabaseWaarschuwingThreshold", Constants.STANDAARD_SCAN_NA_SECONDEN_IN_DATABASE_WAARSCHUWING_THRESHOLD);

        Date huidigeDatumTijd = new Date();
        // Multiplying by 1000L keeps the millisecond arithmetic in long.
        huidigeDatumTijd.setTime(huidigeDatumTijd.getTime() - (threshold * 1000L));

        if (eersteScanInDatabase != null) {
            if (eersteScanInDatabase.before(huidigeDatumTijd)) {
                int kleur = getResources().getColor(R.color.colorRed);
                TextViewUtil.setTextColor(ScanActivity.this, R.id.tvLblScansInDatabase, kleur);
                veranderMenuBalkKleur(kleur);
            } else {
                resetMenuBalk();
            }
        } else {
            resetMenuBalk();
        }
    }

    private void resetMenuBalk() {
        int kleurMenuBalk = getResources().getColor(R.color.colorPrimary);
        veranderMenuBalkKleur(kleurMenuBalk);
        int kleur = getResources().getColor(R.color.colorBlack);
        TextViewUtil.setTextColor(ScanActivity.this, R.id.tvLblScansInDatabase, kleur);
    }

    @Override
    public void resetLaatstGescandeBarcode() {
        this.laatsteScanRaw = "";
    }

    @Override
    public void openMelding(String melding, Object parameter) {
        // The bootstrapper picks the notification by name, such as buffer_reset from the long
        // press on the buffer label.
        NotificationBootstrapper bootstrapper = new NotificationBootstrapper(this);
        bootstrapper.setParameter(parameter);
        bootstrapper.setup(melding);
    }

    @Override
    public void keurBatchAf() {
        // Marks the batch for deletion, clamps the current level to minimumLevel and passes one
        // below it to the counters, then runs the save check on that level's first field; if it
        // saves, opslaanScan marks the record deleted. Example: level 0 with minimum 1 uses level
        // 1 and update(0). The fields are then reset and defaults filled.
        this.batchModeHelper.setStatus(BatchModeHelper.STATUS_DELETE);

        int niveau = this.veldTellers.getHuidigVeld();
        if (niveau <= this.minimumLevel)
            niveau = this.minimumLevel;
        this.veldTellers.update(niveau - 1);

        Veld veld = FieldHelper.getFirstFieldByLevel(this.getVelden(), niveau);
        if (null != veld)
            this.controleOpslaanScan(veld, this.laatsteScanRaw);

        this.getSettings().set("koperGLN", "");

        this.resetAllFields();
        this.populateDefaults();
    }

    @Override
    public void keurScanAfEnKeurBatchGoed() {
        // Same flow with the release-without-save status, which makes opslaanScan release the
        // batch and call reset() on the record.
        this.batchModeHelper.setStatus(BatchModeHelper.STATUS_RELEASE_SCAN_NOT_SAVE);

        int niveau = this.veldTellers.getHuidigVeld();
        if (niveau <= this.minimumLevel)
            niveau = this.minimumLevel;
        this.veldTellers.update(niveau - 1);

        Veld veld = FieldHelper.getFirstFieldByLevel(this.getVelden(), niveau);
        if (null != veld)
            this.controleOpslaanScan(veld, this.laatsteScanRaw);

        this.getSettings().set("koperGLN", "");

        this.resetAllFields();
        this.populateDefaults();
    }

    @Override
    public void keurScanAf() {
        // Discards the current set without any save check.
        this.resetAllFields();
        this.populateDefaults();
    }

    @Override
    public List<ScanLocatie> getScanLocaties() {
        // Any repository failure yields null instead of a list.
        try {
            return this.repositories.getScanLocatieRepository().getAll();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maakt alle niet-verplichte velden leeg
     */
    private void resetOptioneleVelden() {
        // Mandatory fields keep their values; optional ones get a null model value while their
        // views show empty text, and the counters stay.
        try {
            for (int i = 0; i < this.velden.size(); i++) {
                Veld veld = this.velden.get(i);
                if (!veld.isVerplicht()) {
                    veld.setWaarde(null);
                    this.setVeldWaarde("", veld.getAndroidId());

                    this.setVeldZichtbaarheid(veld, TextViewUtil.VisibilityStatus.VISIBLE);
                    this.hideFieldIcon(veld);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Label and value view always get the same visibility.
     */
    public void setVeldZichtbaarheid(Veld veld, TextViewUtil.VisibilityStatus status) {
        TextViewUtil.setTextViewVisibility(this, veld.getAndroidLabelId(), status);
        TextViewUtil.setTextViewVisibility(this, veld.getAndroidId(), status);
    }

    public void maakAlleVeldenZichtbaar() {
        for (Veld veld : this.velden) {
            this.setVeldZichtbaarheid(veld, TextViewUtil.VisibilityStatus.VISIBLE);
        }
    }

    /**
     * Opens the photo screen with the scan type, the first location field's value or
     * scanLocationGln, the first employee field's value or null, and the last location, with -1
     * for both coordinates when none is known. openReport is set first so onStop leaves the buffer
     * alone, and this screen is not finished.
     */
    public void reportDamage() {
        this.openReport = true;
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("scanTypeId", this.scanTypeId);

        String location = this.scanLocationGln;
        for (Veld veld : this.velden) {
            if (veld.getMapping().equalsIgnoreCase("locatiegln") || veld.getMapping().equalsIgnoreCase("location")) {
                location = veld.getWaarde();
                break;
            }
        }
        intent.putExtra("locationGln", location);

        String employee = null;
        for (Veld veld : this.velden) {
            if (veld.getMapping().equalsIgnoreCase("medewerker") || veld.getMapping().equalsIgnoreCase("person")) {
                employee = veld.getWaarde();
                break;
            }
        }
        intent.putExtra("employeeId", employee);

        Location laatsteLocatie = null;
        if (this.locationListener != null)
            laatsteLocatie = this.locationListener.getLaatsteLocatie();

        double longitude = -1;
        double latitude = -1;
        if (null != laatsteLocatie) {
            longitude = laatsteLocatie.getLongitude();
            latitude = laatsteLocatie.getLatitude();
        }

        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);

        startActivity(intent);
    }

    @Override
    public VeldTellers getVeldTellers() {
        return veldTellers;
    }

    @Override
    public ScanGedragHelper getScanGedragHelper() {
        return scanGedragHelper;
    }

    @Override
    public List<StatusExtraInformation> getStatusExtraInformation() {
        // Callers can add to this same list; opslaanScan passes it with the next record and clears
        // it after a successful save.
        return statusExtraInformation;
    }

    @Override
    public String getScanLocationGln() {
        return scanLocationGln;
    }

    @Override
    public int getEmployeeId() {
        return employeeId;
    }

    @Override
    public String getOriginLocationGln() {
        return originLocationGln;
    }

    @Override
    public void showAndHideIcon(IconTypes iconType, int durationInSeconds) {
        // Shows one of three icons on the shared image view and hides it after the given seconds;
        // a negative duration becomes 5 seconds, and an unlisted icon type keeps the previous
        // image.
        ImageView view = findViewById(R.id.imageView);

        if (iconType == IconTypes.CHECK_GREEN)
            view.setImageResource(R.drawable.scan_vink);

        if (iconType == IconTypes.CHECK_BLUE)
            view.setImageResource(R.drawable.scan_vink_blauw);

        if (iconType == IconTypes.CROSS)
            view.setImageResource(R.drawable.scan_kruis);

        view.setVisibility(View.VISIBLE);

        if (durationInSeconds < 0)
            durationInSeconds = 5;

        new Handler().postDelayed(() -> view.setVisibility(View.GONE), durationInSeconds * 1000L);
    }

    @Override
    public void showFieldIcon(Veld veld, IconTypes iconType) {
        // Fields without an image view are skipped; the icon is sized to 22 sp converted to pixels
        // for this display.
        ImageView view = findViewById(veld.getAndroidImageViewId());

        if (view != null) {

            if (iconType == IconTypes.CHECK_GREEN)
                view.setImageResource(R.drawable.scan_vink);

            if (iconType == IconTypes.CHECK_BLUE)
                view.setImageResource(R.drawable.scan_vink_blauw);

            if (iconType == IconTypes.CROSS)
                view.setImageResource(R.drawable.scan_kruis);

            view.setVisibility(View.VISIBLE);

            int px = ViewSizeConverter.spToPx(22, this);
            view.getLayoutParams().height = px;
            view.getLayoutParams().width = px;
            view.requestLayout();
        }
    }

    @Override
    public ScanType getScanType() {
        return this.scanType;
    }

    public void hideFieldIcon(Veld veld) {
        // Only hides the icon; its image and size stay until the next showFieldIcon.
        ImageView view = findViewById(veld.getAndroidImageViewId());

        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
