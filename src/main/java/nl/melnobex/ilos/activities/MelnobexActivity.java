/*
 * Base class for the app's screens. On creation it opens the repositories and the
 * preference-backed settings, loads the scan-platform URL, raises the alarm volume, builds the
 * tone player and picks a scanner-engine configurator from the device model and manufacturer.
 * Subclasses call afterViews once their views exist; it finishes configurator setup for one model
 * group and then disables the engine, so each screen must enable it itself, with or without
 * scan-behaviour settings. startServices and stopServices drive the background services from what
 * the database holds. The scan-platform URL lives in memory until onStop or onRestart writes it
 * back to settings.
 */
package nl.melnobex.ilos.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.jaredrummler.android.device.DeviceName;
import com.zltd.industry.ScannerManager;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.backgroundExecutors.TonePlayerBackgroundExecutor;
import nl.melnobex.ilos.backgroundExecutors.general.ScanSendServiceRestartBackgroundExecutor;
import nl.melnobex.ilos.constants.DeviceTypes;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeScanGedragRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IVeldRepository;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.helpers.ArrayHelper;
import nl.melnobex.ilos.scannerEngine.ChainWayScannerEngineConfigurator;
import nl.melnobex.ilos.scannerEngine.IScannerEngineConfigurator;
import nl.melnobex.ilos.scannerEngine.QuarizaME61ScannerEngineConfigurator;
import nl.melnobex.ilos.scannerEngine.N2SScannerEngineConfigurator;
import nl.melnobex.ilos.scannerEngine.NewlandScannerEngineConfigurator;
import nl.melnobex.ilos.scannerEngine.SeuicScannerEngineConfigurator;
import nl.melnobex.ilos.scannerEngine.ZebraScannerConfigurator;
import nl.melnobex.ilos.services.ServiceManager;
import nl.melnobex.ilos.utils.MelnobexSentryCaptureListener;
import nl.melnobex.ilos.utils.CustomTypefaceSpan;
import nl.melnobex.ilos.utils.DeviceUtil;
import nl.melnobex.ilos.utils.Instellingen;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public abstract class MelnobexActivity extends AppCompatActivity implements IBISITActivity {


    /**
     * Used by sleep to turn seconds into the millisecond count that Thread.sleep expects.
     */
    public static final int MILLISECONDE_IN_SECONDE = 1000;

    /**
     * Chosen in onCreate for most devices. For models in the SIMPHONE_MODELS list it stays null
     * until afterViews assigns it, so scanner-engine calls made before then throw inside their try
     * blocks and are only logged.
     */
    protected IScannerEngineConfigurator configurator;

    /**
     * Subclasses can set this to false before onStart runs to skip launching the scan-send restart
     * check.
     */
    protected boolean executeScanServiceRestartCheck = true;

    protected Repositories repositories;

    /**
     * In-memory copy of the setting stored under "externeUrlScanPlatform".
     * changeExternalUrlScanPlatform updates only this field; saveExternalUrlScanPlatform persists
     * it.
     */
    private String externalUrlScanPlatform;

    private Instellingen settings;

    protected ScannerManager scannerManager;

    private TonePlayerBackgroundExecutor tonePlayerBackgroundExecutor;
    protected String deviceName;
    protected String deviceManufacturer;

    /**
     * Falls back to a fixed name when Build.MANUFACTURER is null, so the equals call used in
     * configurator selection in onCreate never runs on null.
     */
    private static String getDeviceManufacturer() {
        String deviceManufacturer = Build.MANUFACTURER;
        if (deviceManufacturer == null) {
            deviceManufacturer = "Acme Terminal";
        }
        return deviceManufacturer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.repositories = Repositories.init(this);
        // A file named after the package plus "_preferences" is the same file Android's default
        // shared preferences use, so values written through the standard preference screens are
        // visible here.
        SharedPreferences prefs = getSharedPreferences(
                getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.settings = new Instellingen(prefs);
        // The URL must be read before the tone player is built on the next lines, because that
        // constructor receives it through getExternalUrlScanPlatform.
        this.externalUrlScanPlatform = settings.get("externeUrlScanPlatform", "https://scanplatform.example");

        // Register Sentry error capture
        MelnobexSentryCaptureListener melnobexSentryCaptureListener = new MelnobexSentryCaptureListener(this);

        setupVolume();
        this.tonePlayerBackgroundExecutor = new TonePlayerBackgroundExecutor(this, getExternalUrlScanPlatform());

        this.deviceName = getDeviceType();
        this.deviceManufacturer = getDeviceManufacturer();


        // Models in SIMPHONE_MODELS get no configurator here; afterViews creates one backed by the
        // ScannerManager singleton. Every other device gets one: the checks run in order and the
        // first match wins, with the final else as the default. A device matching both the Seuic
        // list and the manufacturer test, for example, gets the Seuic configurator.
        if(ArrayHelper.contains(DeviceTypes.SIMPHONE_MODELS, this.deviceName)) {
        }
        else {
            if(this.deviceName.equals( "C66")) {
                this.configurator = new ChainWayScannerEngineConfigurator(this);
            }
            else if (ArrayHelper.contains(DeviceTypes.SEUIC_MODELS, this.deviceName)) {
                this.configurator = new SeuicScannerEngineConfigurator(this, this.deviceName);
            } else if(this.deviceName.equals("MC330K") || this.deviceManufacturer.equals("Zebra Technologies")) {
                this.configurator = new ZebraScannerConfigurator(this);
            } else if(this.deviceName.equals("ME61")) {
                this.configurator = new QuarizaME61ScannerEngineConfigurator();
            } else {
                this.configurator = new NewlandScannerEngineConfigurator(this);
            }
        }
    }

    /**
     * Sets the alarm stream to its maximum level. FLAG_REMOVE_SOUND_AND_VIBRATE drops any pending
     * sound or vibration, so no feedback plays for the change itself. Nothing happens if the audio
     * service is unavailable.
     */
    private void setupVolume() {
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
        if(audioManager != null) {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, maxVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Persists the URL whenever the screen leaves the foreground, so a value set with
        // changeExternalUrlScanPlatform survives the process being killed.
        saveExternalUrlScanPlatform();
    }

    @Override
    public void changeExternalUrlScanPlatform(String externalUrlScanPlatform) {
        this.externalUrlScanPlatform = externalUrlScanPlatform;
    }

    @Override
    public void saveExternalUrlScanPlatform() {
        this.settings.set("externeUrlScanPlatform", this.externalUrlScanPlatform);
    }

    public void afterViews() {
        try {


           // For these models the configurator is created here rather than in onCreate. This is
           // why afterViews must run before any enable or disable call.
           if(ArrayHelper.contains(DeviceTypes.SIMPHONE_MODELS, this.deviceName)) {
                this.scannerManager = ScannerManager.getInstance();
                this.configurator = new N2SScannerEngineConfigurator(this.scannerManager);
            }

            // The engine starts switched off after views are set up. A screen turns it on only
            // through one of the enableScannerEngine overloads.
            this.disableScannerEngine();
            // getSupportActionBar returns null when the theme has no action bar. The
            // NullPointerException that follows is caught below and logged, and the rest of the
            // styling is skipped.
            ActionBar actionBar = getSupportActionBar();
            // actionBar design
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("  " + actionBar.getTitle());
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setHomeButtonEnabled(true);



        } catch (Exception exception) {
            Log.wtf(getClass().getName(), exception);
        }
    }

    @Override
    public void enableScannerEngine() {
        try {
            // The engine is enabled before it is configured. If any step throws, the later steps
            // are skipped and the exception is only logged, so the caller is never told the engine
            // failed.
            this.configurator.enableEngine();
            this.configurator.setupDefaultEngineConfiguration(0);
            this.configurator.setupDefaultSymbologiesConfiguration();
        } catch(Exception exception) {
            Log.wtf(getClass().getName(), exception);
        }
    }

    @Override
    public void enableScannerEngine(ScanGedragHelper scanGedragHelper) {
        try {
            // Same order as the default overload, but the engine and symbology settings come from
            // the given scan-behaviour helper instead of the built-in defaults.
            this.configurator.enableEngine();

            this.configurator.setupEngineConfiguration(scanGedragHelper);
            this.configurator.setupSymbologiesConfiguration(scanGedragHelper);


        } catch(Exception exception) {
            Log.wtf(getClass().getName(), exception);
        }
    }


    @Override
    public void disableScannerEngine() {
        try {
            this.configurator.disableEngine();
        } catch(Exception exception) {
            Log.wtf(getClass().getName(), exception);
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Saves the URL again on return to the screen, alongside the save in onStop.
        saveExternalUrlScanPlatform();
    }

    public void showMessage(String text, int lengte) {
        Toast.makeText(this, text, lengte).show();
    }

    @Override
    public void startServices() {
        // Stopping every service first means repeated calls restart services instead of stacking
        // them, and any service whose condition no longer holds stays stopped.
        stopServices();
        List<Veld> velden = null;
        try {
            IVeldRepository veldRepository = this.repositories.getVeldRepository();
            velden = getTransactieVelden(veldRepository);
        }
        catch (Exception ignored) {
        }
        // A failing lookup leaves velden null, which counts the same as an empty result. In both
        // cases the transaction receiver is stopped instead of started.
        if(velden != null && !velden.isEmpty()) {
            ServiceManager.startTransactionReceiver(this); // start ontvangst van transacties indien nodig
        }
        else {
            ServiceManager.stopTransactionReceiver(this);
        }
        ServiceManager.startScanSender(this, this.externalUrlScanPlatform); // start het handmatig versturen van scans
        ServiceManager.startGPSTracking(this, this.externalUrlScanPlatform); // start het versturen van GPS data
        boolean startTransportOpdrachten = false;
        try {
            IScanTypeScanGedragRepository scanTypeScanGedragRepository = this.repositories.getScanTypeScanGedragRepository();
            // The transport-order receiver is needed if the scan behaviour uses either of these
            // two settings. Only when neither is present are scan types with buffer settings
            // checked as a second reason.
            startTransportOpdrachten = scanTypeScanGedragRepository.hasValues(new String[]{"afleverLocatieScanLocatieControle", "controleOfZendingBestaat"});
            if(!startTransportOpdrachten) {
                IScanTypeRepository scanTypeRepository = this.repositories.getScanTypeRepository();
                startTransportOpdrachten = scanTypeRepository.hasScanTypesWithBufferSettings();
            }
        }
        catch (Exception ignored) {
        }
        // An exception in either lookup leaves the flag false, so the receiver is then not
        // started. Because stopServices ran at the top, it also stays stopped.
        if(startTransportOpdrachten) {
            ServiceManager.startTransportOrderReceiver(this); // start ontvangst van transactie opdrachten om/vanuit de buffer te kunnen zetten
        }
    }

    /**
     * Returns the fields mapped to "distributiebon" or "partij". startServices uses a non-empty
     * result to decide whether the transaction receiver runs.
     */
    private List<Veld> getTransactieVelden(IVeldRepository veldRepository) {
        List<String> mappings = new ArrayList<>();
        mappings.add("distributiebon");
        mappings.add("partij");
        return veldRepository.haalVeldenOpBijMappingNamen(mappings);
    }

    @Override
    public void stopServices() {
        // Stops all four services that startServices can start, whether or not each one is
        // running, so it is used both for shutdown and as the reset step at the start of
        // startServices.
        ServiceManager.stopTransactionReceiver(this); // stop ontvangst van transacties
        ServiceManager.stopGPSTracking(this, this.externalUrlScanPlatform); // stop het ophalen van GPS locaties
        ServiceManager.stopScanSender(this, this.externalUrlScanPlatform); // stop het versturen van handmatige scans die op de achtergrond draaien
        ServiceManager.stopTransportOrderReceiver(this);
    }

    /**
     * @see nl.melnobex.ilos.activities.interfaces.IBISITActivity#getSettings()
     */
    @Override
    public Instellingen getSettings() {
        return settings;
    }

    /**
     * @see nl.melnobex.ilos.activities.interfaces.IBISITActivity#sleep(double)
     */
    @Override
    public void sleep(double tijdInSeconden) {
        // The fraction is truncated when cast to int: 1.5 s gives 1500 ms and 0.0019 s gives 1 ms.
        // A negative input produces a negative value, which makes Thread.sleep throw
        // IllegalArgumentException; that exception is not caught here.
        double tijdInMilliSecondes = tijdInSeconden * MILLISECONDE_IN_SECONDE;
        int tijdInMilliSecondesInt = (int) tijdInMilliSecondes;
        try {
            Thread.sleep(tijdInMilliSecondesInt);
        } catch (InterruptedException interruptedException) {
            // An interrupt ends the sleep early and is reported to Sentry instead of being passed
            // on. The thread's interrupted flag is not restored.
            Sentry.captureException(interruptedException);
        }
    }

    @Override
    public String getDeviceID() {
        return DeviceUtil.getDeviceId(this);
    }

    @Override
    public boolean getInternetStatus() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return DeviceUtil.haveNetworkConnection(cm);
    }

    @Override
    public int getApplicationVersion() {
        return DeviceUtil.getApplicationVersion(getPackageManager(), this.getPackageName());
    }

    /**
     * @see IBISITActivity#getContext()
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * @see IBISITActivity#getExternalUrlScanPlatform()
     */
    @Override
    public String getExternalUrlScanPlatform() {
        return this.externalUrlScanPlatform;
    }

    /**
     * Verander de top menubalk kleur in androidKleurCode formaat
     *
     * @param kleur #123456 androidKleurCode formaat
     */
    protected void veranderMenuBalkKleur(String kleur) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse, which this method passes on to
        // the caller.
        veranderMenuBalkKleur(Color.parseColor(kleur));
    }

    /**
     * Verander de top menubalk kleur
     */
    protected void veranderMenuBalkKleur(int kleur) {
        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable = new ColorDrawable(kleur);
        actionBar.setBackgroundDrawable(colorDrawable);
    }

    /**
     * @see IBISITActivity#getActivity()
     */
    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * @see IBISITActivity#triggerBroadcast(String)
     */
    @Override
    public void triggerBroadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    @Override
    public String getDeviceType() {
        return DeviceName.getDeviceName();
    }


    @Override
    public void restartApplication() {
        // CLEAR_TASK with NEW_TASK starts the splash screen in a fresh task, with every existing
        // activity removed. Services are stopped and this task finished first, so nothing from the
        // old session keeps running.
        Intent mStartActivity = new Intent(getContext(), SplashScreenActivity_.class);
        mStartActivity.addCategory(Intent.CATEGORY_HOME);
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        stopServices();
        finishAffinity();
        finish();
        startActivity(mStartActivity);
    }

    @Override
    public void shutdownApplication() {
        stopServices();
        // Services are stopped before the process is killed, so they are not left behind when the
        // app exits.
        DeviceUtil.killApp(false);
        finish();
    }

    /**
     * Check the per permissions used by the App at Runtime
     *
     * @return number of permissions currently missing
     */
    protected int checkPermissions()
    {
        // From Android O on, installing packages needs a separate per-app grant. If it is missing,
        // the system settings screen for that grant opens under request code 1234. This grant is
        // not counted in the returned number.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            if (!getPackageManager().canRequestPackageInstalls())
            {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(Uri.parse(String.format("package:%s", getPackageName()))), 1234);
            }
        }

        List<String> permissions = new ArrayList<>();
        permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(android.Manifest.permission.READ_PHONE_STATE);
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(android.Manifest.permission.CAMERA);
        List<String> permissionsToRequest = new ArrayList<>();

        for(String permission : permissions) {
            // Only permissions not yet granted are collected. If CAMERA and both location
            // permissions are granted, for example, the other three are requested and 3 is
            // returned.
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        try {
            if (!permissionsToRequest.isEmpty()) {
                String[] permissionArray = new String[permissionsToRequest.size()];
                permissionArray = permissionsToRequest.toArray(permissionArray);

                // The request is asynchronous. The returned count reflects the state before the
                // user answers, and the result arrives under request code 1 in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(getActivity(), permissionArray, 1);
            }

            return permissionsToRequest.size();
        }
        catch(Exception exception) {
            Sentry.captureException(exception);
            // -1 signals that the request itself failed, as distinct from 0, which means nothing
            // was missing.
            return -1;
        }
    }

    @Override
    public Repositories getRepositories() {
        return this.repositories;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start of the screen unless a subclass has turned the flag off.
        if(this.executeScanServiceRestartCheck) {
            ScanSendServiceRestartBackgroundExecutor scanSendServiceRestartBackgroundExecutor = new ScanSendServiceRestartBackgroundExecutor(this);
            scanSendServiceRestartBackgroundExecutor.execute();
        }
    }

    @Override
    public void playSuccessTone() {
        // Each tone call is passed to the executor built in onCreate, so these methods must not be
        // called before onCreate has run.
        this.tonePlayerBackgroundExecutor.playSuccess();
    }

    @Override
    public void playWarningTone() {
        this.tonePlayerBackgroundExecutor.playWarning();
    }

    @Override
    public void playScanMessageTone() {
        this.tonePlayerBackgroundExecutor.playScanMessage();
    }

    @Override
    public void playSuccessTone(double preDelayInSeconds, double postDelayInSeconds) {
        this.tonePlayerBackgroundExecutor.playSuccess(preDelayInSeconds, postDelayInSeconds);
    }

    @Override
    public void playWarningTone(double preDelayInSeconds, double postDelayInSeconds) {
        this.tonePlayerBackgroundExecutor.playWarning(preDelayInSeconds, postDelayInSeconds);
    }

    @Override
    public void playScanMessageTone(double preDelayInSeconds, double postDelayInSeconds) {
        this.tonePlayerBackgroundExecutor.playScanMessage(preDelayInSeconds, postDelayInSeconds);
    }

    @Override
    public String getSerialNumber() {
        return DeviceUtil.getSerialNumber();
    }

    /**
     * Activity titel opmaak
     */
    public void setTitle(String title) {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A TextView replaces the default title so that size, font and colour can be set. The
        // poppins font set later replaces the bold typeface set just before it.
        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setTextSize(20);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.CENTER_VERTICAL);
        Typeface fontMenu = ResourcesCompat.getFont(getContext(), R.font.poppins);
        textView.setTypeface(fontMenu);
        textView.setTextColor(getResources().getColor(R.color.colorButton));
        // setDisplayOptions with a single flag replaces the whole display-option mask. After this
        // call, only the custom view decides what the bar shows.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(textView);
    }

    protected void applyFontToMenu(Menu menu, Typeface typeface) {
        for(int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            SpannableString spannableString = new SpannableString(menuItem.getTitle());
            // The span covers the whole title from 0 to its length. INCLUSIVE_INCLUSIVE also
            // extends it over text inserted at either edge later.
            spannableString.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            menuItem.setTitle(spannableString);
            if(menuItem.hasSubMenu()) {
                // Recursion applies the same typeface to every nested submenu, however deep.
                applyFontToMenu(menuItem.getSubMenu(), typeface);
            }
        }
    }
}
