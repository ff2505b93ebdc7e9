package nl.melnobex.ilos.meldingen;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.meldingen.clicklisteners.scan.BufferClearClick;

/**
 * The BufferClearNotification is a notification that asks the user if we should clear the current buffer.
 */
public final class BufferClearNotification extends DefaultNotification {

	/**
	 * BufferClearNotification constructor.
	 * @param activity the activity that spawned the notification
	 */
	public BufferClearNotification(final IScanActivity activity) {
		super(
			activity.getContext().getString(R.string.bufferClearTitle),
			activity.getContext().getString(R.string.bufferClearMessage),
			activity
		);
	}

	/**
	 * Instantiate the click listeners and set the appropriate text so that the buttons will operate correctly
	 * on the right button.
	 */
	@Override
	public void setupButtons() {
		// Cancel uses this notification as its listener, so it closes the dialog and resumes the
		// scanner.
		dialoogBuilder.setPositiveButton(R.string.cancel, this);
		dialoogBuilder.setNegativeButton(R.string.clear, new BufferClearClick(scanActivity, parameter));
	}
}
