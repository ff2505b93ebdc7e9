package nl.melnobex.ilos.meldingen;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.meldingen.clicklisteners.scan.BatchWissenKlik;
import nl.melnobex.ilos.meldingen.clicklisteners.scan.DoorgaanKlik;
import nl.melnobex.ilos.meldingen.clicklisteners.scan.ScanWissenBatchOpslaanKlik;

/**
 * The VerzamelenKarControleMelding is a specific notification that can be shown when products of multiple buyers
 * are placed on the same load unit, and gives the user a chance to undo those scans.
 */
public class VerzamelenKarControleMelding extends DefaultNotification {

	private static final String PARTIJCONTROLE_TITEL = "Partij controle";
	private static final String VERZAMELEN_TITEL = "Verzamelen controle";
	private static final String PARTIJCONTROLE_MELDING = "Er staan op deze laadeenheid producten van meerdere kopers.";
	private static final String VERZAMELEN_MELDING = "Er zijn op deze laadeenheid producten van meerdere kopers gezet. Controleer of dit correct is. Doorgaan of de scans wissen?";

	private final boolean toonWissenKnop;

	/**
	 * Constructor that determines the title and the message based on the value of the scan specific parameter.
	 * @param activity the activity that will get the focus.
	 */
	public VerzamelenKarControleMelding(final IScanActivity activity) {
		// Empty text is replaced below before configure reads title and message.
		super("", "", activity);

		// The setting defaults to true when missing, which picks the verzamelen text and the
		// batch-clear action.
		toonWissenKnop = activity.getScanGedragHelper().get("karKoperControleToonWissen", true);
		if (toonWissenKnop) {
			setTitle(VERZAMELEN_TITEL);
			setMessage(VERZAMELEN_MELDING);
		} else {
			setTitle(PARTIJCONTROLE_TITEL);
			setMessage(PARTIJCONTROLE_MELDING);
		}
	}

	/**
	 * Add a scan message sound and pass it to the parent.
	 */
	@Override
	public void show() {
		scanActivity.playScanMessageTone();
		super.show();
	}

	/**
	 * Configure different buttons based on the setting for the value karKoperControleToonWissen.
	 */
	@Override
	public void setupButtons() {
		// Both branches label the button "clear" but differ in what it does: BatchWissenKlik when
		// the clear-scans option is enabled, otherwise ScanWissenBatchOpslaanKlik.
		if (toonWissenKnop) {
			dialoogBuilder.setPositiveButton(R.string.clear, new BatchWissenKlik(scanActivity, parameter));
		} else {
			dialoogBuilder.setPositiveButton(R.string.clear, new ScanWissenBatchOpslaanKlik(scanActivity, parameter));
		}

		dialoogBuilder.setNegativeButton(R.string.doorgaan, new DoorgaanKlik(scanActivity, parameter));
	}
}
