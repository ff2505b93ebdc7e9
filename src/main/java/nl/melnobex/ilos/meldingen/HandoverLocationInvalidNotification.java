package nl.melnobex.ilos.meldingen;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.meldingen.clicklisteners.scan.ExitClick;

/**
 * The HandoverLocationInvalidNotification is a notification that tells the user the handover location is invalid
 * and offers to exit the current activity.
 */
public final class HandoverLocationInvalidNotification extends DefaultNotification {

	/**
	 * HandoverLocationInvalidNotification constructor.
	 * @param activity the activity that spawned the notification
	 */
	public HandoverLocationInvalidNotification(final IScanActivity activity) {
		super(
			activity.getContext().getString(R.string.handoverLocationInvalidTitle),
			activity.getContext().getString(R.string.handoverLocationInvalidMessage),
			activity
		);
	}

	/**
	 * Instantiate the click listeners and set the appropriate text so that the buttons will operate correctly
	 * on the right button.
	 */
	@Override
	public void setupButtons() {
		// Exit is the only button; the back key still cancels and resumes the scanner.
		dialoogBuilder.setPositiveButton(R.string.exit, new ExitClick(scanActivity, parameter));
	}
}
