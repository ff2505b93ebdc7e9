package nl.melnobex.ilos.meldingen;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IBISITActivity;
import nl.melnobex.ilos.meldingen.clicklisteners.info.HerstartClickListener;

public final class RestartNotification extends DefaultNotification {

	/**
	 * Instantiate the notification with the given activity so a reference can be used.
	 * @param activity the activity that should get the focus.
	 */
	public RestartNotification(final IBISITActivity activity) {
		super(
			activity.getContext().getString(R.string.restart),
			activity.getContext().getString(R.string.restartMessage),
			activity
		);
	}

	/**
	 * Instantiate the buttons.
	 */
	@Override
	public void setupButtons() {
		dialoogBuilder.setNegativeButton(R.string.restarting, new HerstartClickListener(activity));
		// This notification uses the IBISITActivity constructor, so cancel just closes the dialog
		// without touching a scanner.
		dialoogBuilder.setPositiveButton(R.string.cancel, this);
	}
}
