package nl.melnobex.ilos.meldingen;

import android.app.AlertDialog;
import android.content.DialogInterface;

import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;

/**
 * Base class for notifications.
 */
public abstract class BaseNotification implements DialogInterface.OnCancelListener {

	/**
	 * The dialog object.
	 */
	protected final AlertDialog.Builder dialoogBuilder;

	/**
	 * A reference to the IScanActivity interface.
	 */
	protected IScanActivity scanActivity;

	/**
	 * A reference to the IBISITActivity.
	 */
	protected IBISITActivity activity;

	/**
	 * A parameter that is sent along to the method the notification is meant for.
	 */
	protected Object parameter;

	/**
	 * Constructor, instantiate the builder (with a reference from the given activity) and stop the scanner.
	 * @param activity the activity that spawned this notification
	 */
	public BaseNotification(final IScanActivity activity) {
		// Only this constructor sets scanActivity, so only scan notifications pause and later
		// resume the scanner.
		scanActivity = activity;
		dialoogBuilder = new AlertDialog.Builder(activity.getActivity());

		// The scanner and timer stay off while the dialog is open; onCancel turns them back on.
		activity.disableScannerEngine();
		activity.stopTimer();
	}

	/**
	 * Overloaded constructor.
	 * @param activity the MELNOBEX activity
	 */
	public BaseNotification(final IBISITActivity activity) {
		// scanActivity stays null here, so onCancel does nothing for these notifications.
		this.activity = activity;
		dialoogBuilder = new AlertDialog.Builder(activity.getActivity());
	}

	/**
	 * Base method that can be overriden for custom functionality.
	 * @param dialog the dialog that was canceled will be passed to this method
	 */
	@Override
	public void onCancel(final DialogInterface dialog) {
		// Runs for every button that routes to onCancel and for the back key, so the scanner
		// always resumes after a scan dialog.
		if (null != scanActivity) {
			scanActivity.enableScannerEngine(scanActivity.getScanGedragHelper());
			scanActivity.startTimer();
		}
	}

    /**
     * Set the parameter.
     * @param parameter custom object
     */
    public void setParameter(final Object parameter) {
        // Button listeners read this field in setupButtons, so it must be set before configure.
        this.parameter = parameter;
    }

	/**
	 * Configure the dialog by adding non-clicklistener settings.
	 */
	public abstract void configure();

	/**
	 * Show the dialog on the screen.
	 */
	public abstract void show();
}
