/*
 * Chooses a manual entry handler from the field's input type string and opens it only when the
 * field-order rules allow. setup must run before show; otherwise the handler stays null and show
 * does nothing. show passes on the open type, calls start, and then calls toon with the value.
 */
package nl.melnobex.ilos.handinvoer;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.handinvoer.datumtijd.DatumHandInvoer;
import nl.melnobex.ilos.handinvoer.datumtijd.DatumTijdHandInvoer;
import nl.melnobex.ilos.handinvoer.datumtijd.TijdHandInvoer;
import nl.melnobex.ilos.utils.custom.ScanOpslaanControle;

public class HandInvoerBootstrapper {
    private final IScanActivity activity;
    private final Veld veld;
    private BasisHandInvoer basisHandInvoer = null;
    private OpenType openType;

    public HandInvoerBootstrapper(IScanActivity activity, Veld veld) {
        this.activity = activity;
        this.veld = veld;

        // A null type becomes an empty string so that toLowerCase in setup cannot fail. The empty
        // string then falls to the quantity handler.
        if (veld.getHandmatigeInvoerType() == null)
            veld.setHandmatigeInvoerType("");

        // By default the handler treats the dialog as opened by a click, which turns on the save
        // check in BasisHandInvoer.
        openType = OpenType.AfterClick;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setup() {
        // The match ignores case, so "Datum" and "DATUM" pick the date handler.
        switch (veld.getHandmatigeInvoerType().toLowerCase()) {
            case "datum":
                basisHandInvoer = new DatumHandInvoer(activity, veld);
                break;
            case "tijd":
                basisHandInvoer = new TijdHandInvoer(activity, veld);
                break;
            case "datumtijd":
                basisHandInvoer = new DatumTijdHandInvoer(activity, veld);
                break;
            case "laadeenheidtype":
                basisHandInvoer = new LaadEenheidTypeHandInvoer(activity, veld);
                break;
            case "partij":
                basisHandInvoer = new PartijControleHandInvoer(activity, veld);
                break;
            case "locatiecode":
            case "bedrijfcode":
                basisHandInvoer = new GLNCodeHandInvoer(activity, veld);
                break;
            case "scanlocatie":
                basisHandInvoer = new ScanLocatieHandInvoer(activity, veld);
                break;
            case "slotplaat":
                basisHandInvoer = new SlotplaatHandInvoer(activity, veld);
                break;
            case "aantal":
            // Any unlisted type string, including the empty one, gets the quantity dialog.
            default:
                basisHandInvoer = new AantalHandInvoer(activity, veld);
                break;
        }
    }

    public void show(String waarde) {
        ScanOpslaanControle scanOpslaanControle = new ScanOpslaanControle(activity.getVelden(), activity.getScanGedragHelper());

        // A mandatory field may open only up to the next field in order. For example, a field at
        // level 3 is blocked while getVolgendVeld returns 2.
        boolean valideVerplicht = veld.isVerplicht() && veld.getNiveau() <= activity.getVeldTellers().getVolgendVeld();
        // An optional field opens only after every mandatory field is complete, as
        // ScanOpslaanControle reports.
        boolean valideOptioneel = !veld.isVerplicht() && scanOpslaanControle.isCompleetVerplichteVelden();

        if (valideVerplicht || valideOptioneel) {
            // If setup was not called, nothing is shown and no error is raised.
            if (basisHandInvoer != null) {
                basisHandInvoer.setOpenType(openType);
                basisHandInvoer.start();
                basisHandInvoer.toon(waarde);
            }
        }
    }

    public void show() {
        show(veld.getWaarde());
    }

    /**
     * Only AfterClick triggers controleOpslaanScanHandInvoer in BasisHandInvoer's save routine.
     */
    public enum OpenType {
        AfterScan,
        AfterClick
    }
}
