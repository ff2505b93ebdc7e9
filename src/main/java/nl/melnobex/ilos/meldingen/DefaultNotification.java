package nl.melnobex.ilos.meldingen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.helpers.AlertDialogHelper;

/**
 * Subclasses change the buttons by overriding setupButtons; configure must run before show.
 */
public class DefaultNotification extends BaseNotification implements DialogInterface.OnClickListener {

	private String title;
	private String message;

	/**
	 * Default constructor for the DefaultNotification.
	 * @param title   the title of the notification
	 * @param message the message of the notification
	 * @param activity the activity that should get the focus.
	 */
	public DefaultNotification(final String title, final String message, final IBISITActivity activity) {
		super(activity);
		this.title = title;
		this.message = message;
	}

	/**
	 * Overload the constructor.
	 * @param title   the title of the notification.
	 * @param message the message of the notification.
	 * @param activity  the activity that should get the focus.
	 */
	public DefaultNotification(final String title, final String message, final IScanActivity activity) {
		super(activity);
		this.title = title;
		this.message = message;
	}

	/**
	 * Set the title.
	 * @param title The title string value.
	 */
	public void setTitle(final String title) {
		this.title = title;
	}

	/**
	 * Set the message.
	 * @param message The message string value.
	 */
	public void setMessage(final String message) {
		this.message = message;
	}

	/**
	 * Show the message on the screen.
	 */
	@Override
	public void show() {
		// The builder creates the dialog from whatever configure has set; without configure it has
		// no title, message or buttons.
		final AlertDialog dlg = dialoogBuilder.show();
		// Only the buttons or the back key can close the dialog, so onCancel handles each close
		// that resets state.
		dlg.setCanceledOnTouchOutside(false);
		dlg.setOnCancelListener(this);

		Context context = null;

		// The scan activity's context is preferred; context is still null at the else-if, so that
		// check only tests activity.
		if (null != scanActivity) {
			context = scanActivity.getContext();
		} else if (null == context && null != activity) {
			context = activity.getContext();
		}

		if (context != null) {
			AlertDialogHelper.applyFontFamily(context, dlg);
		}
	}

	/**
	 * Configure the title and the message.
	 */
	@Override
	public void configure() {
		dialoogBuilder.setTitle(title);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// The message is parsed as HTML, so tags are rendered and a literal '<' or '&' must be
			// escaped.
			dialoogBuilder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
		} else {
			dialoogBuilder.setMessage(Html.fromHtml(message));
		}

		setupButtons();
	}

	/**
	 * Instantiate the default "OK" button.
	 */
	public void setupButtons() {
		dialoogBuilder.setNeutralButton(R.string.ok, this);
	}

	/**
	 * Standard onClick.
	 * @param dialogInterface The interface of the dialog that was closed.
	 * @param which           The button that was clicked.
	 */
	@Override
	public void onClick(final DialogInterface dialogInterface, final int which) {
		// Every button that uses this listener acts as a cancel, which resumes the scanner for
		// scan notifications.
		onCancel(dialogInterface);
	}

}
