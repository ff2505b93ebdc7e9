package nl.melnobex.ilos.meldingen;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

public final class ScanMelding extends DefaultNotification {
	
	private static final String TITEL = "Scanmelding";
	private static final String MELDING = "Melding bij deze partij";

	@Override
	public void show() {
		// scanActivity is always set by the only constructor. This notification keeps the default
		// OK button.
		scanActivity.playScanMessageTone();
		super.show();
	}

	/**
	 * Standaard constructor voor ScanMelding.
	 * @param activity Het scherm dat de melding veroorzaakt.
	 */
	public ScanMelding(final IScanActivity activity) {
		super(TITEL, MELDING, activity);
	}
}
