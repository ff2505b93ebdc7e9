package nl.melnobex.ilos.activities;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.backgroundExecutors.splashScreen.LicenseRequestBackgroundExecutor;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;
import nl.melnobex.ilos.splashscreen.dialog.LicenseRequestConfirmationDialog;
import nl.melnobex.ilos.splashscreen.dialog.LicenseRequestDialog;
import nl.melnobex.ilos.splashscreen.stappen.AbstractStap;
import nl.melnobex.ilos.splashscreen.stappen.BedrijfStap;
import nl.melnobex.ilos.splashscreen.stappen.DebiteurenStap;
import nl.melnobex.ilos.splashscreen.stappen.GLNBedrijvenStap;
import nl.melnobex.ilos.splashscreen.stappen.GLNLocatiesStap;
import nl.melnobex.ilos.splashscreen.stappen.MedewerkersStap;
import nl.melnobex.ilos.splashscreen.stappen.ScanLocatiesStap;
import nl.melnobex.ilos.splashscreen.stappen.ScanTypesStap;
import nl.melnobex.ilos.splashscreen.stappen.ScanVersturenStap;
import nl.melnobex.ilos.utils.Instellingen;

/**
 * Startscherm van applicatie
 * 
 */
@SuppressWarnings({"FieldCanBeLocal", "CallToPrintStackTrace"})
public class SplashScreenActivity extends MelnobexActivity implements ISplashScreenActivity {

	/* Buttons */
	public Button requestLicenceButton;
	public Button restartButton;
	public Button checkPermissionsButton;

	/* Progress bar */
	public ProgressBar progressBar;

	/* Tekst statusbalk */
	public TextView status;

	private ArrayList<AbstractStap> steps;

	@Override
	public void afterViews() {

		super.afterViews();

		setTitle(getString(R.string.app_name));

		try {

			status = findViewById(R.id.tvStatus);

			requestLicenceButton = findViewById(R.id.btnRequestLicence);
			if(requestLicenceButton != null)
				requestLicenceButton.setOnClickListener(view -> buttonClickShowLicenceRequestPopup());

			restartButton = findViewById(R.id.btnRestart);
			if(restartButton != null)
				restartButton.setOnClickListener(view -> restartApplication());

			checkPermissionsButton = findViewById(R.id.btnCheckPermissions);
			if(checkPermissionsButton != null)
				checkPermissionsButton.setOnClickListener(view -> buttonClickCheckPermissions());

			progressBar = findViewById(R.id.progressBar);

		} catch (Exception ex) {
			Log.e(this.getClass().getSimpleName(), "After views initializing UI elements", ex);
		}

		// A device clock earlier than the fixed minimum date stops start-up here. No steps run and
		// only the restart button is offered, so the user must correct the clock and relaunch.
		boolean dateInPast = checkDateIsInFarPast();
		if(dateInPast) {
			this.status.setText("De huidige datum en tijd van de scanner is niet juist. Controleer de datum en tijd en start de applicatie nogmaals.");
			hideProgressBar();
			showRestartButton();
		} else {

			// Only Zebra hardware is reconfigured. The engine gets its default configuration, with
			// profile ID -1, before it is disabled.
			if(deviceName.equals("MC330K") || deviceManufacturer.equals("Zebra Technologies")) {
				// Stop en disable de barcode engine. Deze wordt anders altijd actief gehouden door enabling via app
				// Barcode engine laat dan de "scanning active" melding zien.
				int profileID = -1; // Default profile ID
				configurator.setupDefaultEngineConfiguration(profileID);
				configurator.disableEngine();

				// Asks DataWedge to switch to the profile with this exact name, so the name must
				// match the profile configured on the device.
				Intent dwIntent = new Intent();
				dwIntent.setAction("com.symbol.datawedge.api.ACTION");
				dwIntent.putExtra("com.symbol.datawedge.api.SET_ACTIVE_PROFILE", "MELNOBEX Scan app");

				// From API 34 the intent is sent as an ordered broadcast without a required
				// receiver permission. Older versions use a plain broadcast.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
					// Last argument can be null:
					sendOrderedBroadcast(dwIntent, null);
				} else {
					sendBroadcast(dwIntent);
				}
			}

			// registerSteps must run before executeSteps. If steps is still null, executeSteps
			// counts the run as successful and navigates on without running any step.
			this.registerSteps();
			this.executeSteps();
		}
	}

	// The flag has to be cleared before super.onStart so the base class does not restart the scan
	// service itself. executeSteps starts the services once every step has succeeded.
	@Override
	protected void onStart() {
		// Zorg ervoor dat de service niet opgestart hoeft te worden. Dat gebeurt al in de splash screen executeSteps()
		// methode
		this.executeScanServiceRestartCheck = false;

		super.onStart();
	}

	/**
	 * Controleer of de datum in het verleden ligt. Zo ja, geef true terug. Zo nee, geef false terug.
	 */
	private boolean checkDateIsInFarPast() {
		Date currentDate = new Date();
		Calendar calendar = Calendar.getInstance();
		// Calendar months are zero-based. The time-of-day fields keep the current time, so the
		// cut-off falls during that day rather than at midnight.
		calendar.set(2025, 4, 1);
		Date minimumRequiredDate = calendar.getTime();
		return currentDate.before(minimumRequiredDate);
	}

	/**
	 * Start het kiezen van een scan type scherm
	 */
	private void startScanTypeSelectionScreen() {
		// The splash is finished and the task cleared, so back from the next screen does not
		// return here and rerun the steps.
		finish();
		Intent intent = new Intent(this.getBaseContext(), ScanTypeSelectorActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	/**
	 * Start het inloggen pagina zodat de gebruiker zichzelf kan identificeren
	 */
	private void startLoginScreen() {
		finish();
		Intent intent = new Intent(this.getBaseContext(), LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	/**
	 * Start de services, fouten worden aan Sentry gemeld
	 */
	@Override
	public void startServices() {
		try {
			super.startServices();
		} catch (Exception ex) {
			Sentry.captureException(ex);
		}
	}

	private void buttonClickShowLicenceRequestPopup() {
		LicenseRequestDialog confirmationDialog = new LicenseRequestDialog(this);
		confirmationDialog.Toon();
	}

	private void buttonClickCheckPermissions() {
		// A positive result means the permissions were just requested. Zero means they were
		// already requested, and a negative value means the request failed.
		int result = this.checkPermissions();
		if(result > 0) {
			this.sleep(5.0);
			Toast.makeText(this,
					"De permissies zijn aangevraagd.\n" +
							"Herstart de applicatie.\n" +
							"Of vraag nogmaals een licentie aan.",
					Toast.LENGTH_LONG).show();
		} else if(result == 0) {
			Toast.makeText(this,
					"Permissies zijn al aangevraagd.",
					Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this,
					"Door een fout zijn de permissies niet aangevraagd.",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * De antwoordpagina voor een geslaagde of mislukte licentie aanvraag
	 * @param isSuccessfullyCompleted True of de licentie aanvraag successvol is afgehandeld.
	 */
	@Override
	public void showLicenseConfirmationPopup(boolean isSuccessfullyCompleted) {
		LicenseRequestConfirmationDialog confirmationDialog = new LicenseRequestConfirmationDialog(this, isSuccessfullyCompleted);
		confirmationDialog.Toon();
	}

	/**
	 * Methode welke de stappen klaar zet
	 */
	private void registerSteps() {
		this.steps = new ArrayList<>();
		this.steps.add(new ScanVersturenStap(this, repositories));
		this.steps.add(new BedrijfStap(this, repositories));
		this.steps.add(new MedewerkersStap(this, repositories));
		this.steps.add(new DebiteurenStap(this, repositories));
		this.steps.add(new ScanLocatiesStap(this, repositories));
		this.steps.add(new ScanTypesStap(this, repositories));
		this.steps.add(new GLNLocatiesStap(this, repositories));
		this.steps.add(new GLNBedrijvenStap(this, repositories));
	}

	/**
	 * Voer alle stappen uit
	 */
	@Override
	public void executeSteps() {

		// A null or empty step list counts as success and goes straight to services and
		// navigation.
		boolean stepsSuccessfullyExecuted = true;

		if(this.steps != null && !this.steps.isEmpty()) {

			this.determineProgressBarMaximumSteps();

			// Steps run in registration order and stop at the first one that returns false. Later
			// steps are skipped and nothing below runs, so the splash screen stays open.
			for (AbstractStap step : this.steps) {
				boolean result = step.voerStapUit();
				if (!result) {
					stepsSuccessfullyExecuted = false;
					break;
				}
			}
		}

		if(stepsSuccessfullyExecuted) {

			this.startServices();

			Instellingen settings = getSettings();

			boolean loginEnabled = settings.get("loginEnabled", false);
			if(loginEnabled) {
				// An employeeId of 0 means no employee is stored, so the login screen comes first.
				int employeeId = settings.get("employeeId", 0);
				if (employeeId == 0)
					startLoginScreen();
				else
					startScanTypeSelectionScreen();
			} else {
				startScanTypeSelectionScreen();
			}
		}
	}

	/**
	 * Bepaal hoeveel stappen er op de progressbar komen
	 */
	private void determineProgressBarMaximumSteps() {
		// The bar maximum is the sum of each step's own count. For example, steps reporting 1, 3
		// and 2 give a maximum of 6, and each updateProgressBar call advances one unit.
		int totalSteps = 0;
		for(AbstractStap step : this.steps) {
			totalSteps += step.getAantalProgressBarStappen();
		}
		this.progressBar.setMax(totalSteps);
	}

	/**
	 * Verhoog de progressbar
	 */
	@Override
	public void updateProgressBar() {
		// There is no bounds check here; ProgressBar clamps values above its maximum.
		this.progressBar.setProgress(progressBar.getProgress() + 1);
	}

	/**
	 * Wijzig de statusbalk
	 *
	 * @param message Statusbalk tekst
	 */
	@Override
	public void updateStatusMessage(String message) {
		status.setText(message);
	}

	/**
	 * Toon de knop om de app te herstarten
	 */
	@Override
	public void showRestartButton() {
		// Showing an action button also hides the progress bar, because start-up has stopped at
		// this point.
		this.showButton(this.restartButton);
		this.hideProgressBar();
	}

	/**
	 * Toon een knop om een licentie aan te vragen
	 */
	@Override
	public void showRequestLicenceButton() {
		this.showButton(this.requestLicenceButton);
		this.hideProgressBar();
	}

	@Override
	public void showCheckPermissionsButton() {
		this.showButton(this.checkPermissionsButton);
		this.hideProgressBar();
	}

	/**
	 * Verzend de licentie aanvraag
	 * @param comment Optionele opmerking van de gebruiker
	 */
	@Override
	public void sendLicenceRequest(String comment) {
		LicenseRequestBackgroundExecutor lrbe = new LicenseRequestBackgroundExecutor(this);
		lrbe.execute(comment);
	}

	/**
	 * Maak een button zichtbaar
	 * @param button Button welke getoond moet worden
	 */
	private void showButton(Button button) {
		if(button != null) {
			button.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Verberg de progressbar
	 */
	private void hideProgressBar() {
		if(this.progressBar != null)
			this.progressBar.setVisibility(View.GONE);
	}
}
