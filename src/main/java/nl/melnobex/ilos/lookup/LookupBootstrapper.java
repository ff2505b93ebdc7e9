/*
 * Picks and runs the lookup tied to a scanned field. The lookup name comes either from the Barcode
 * definition or directly from the caller. doLookup maps the name to a new ILookup, injects the
 * activity, barcode, field, repositories and scan behaviour, and returns that lookup's verdict on
 * whether the flow may continue. With no name, or a name that has no lookup, the flow continues.
 * Any other exception stops it.
 */
package nl.melnobex.ilos.lookup;

import nl.melnobex.ilos.activities.ScanActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.database.Barcode;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.lookup.begeleidingsbrief.BegeleidingsBriefILOSLaadeenheidControleLookup;
import nl.melnobex.ilos.lookup.begeleidingsbrief.BegeleidingsBriefILOSLookup;
import nl.melnobex.ilos.lookup.begeleidingsbrief.BegeleidingsBriefTMSLookup;
import nl.melnobex.ilos.lookup.datumtijd.DatumLookup;
import nl.melnobex.ilos.lookup.datumtijd.DatumTijdLookup;
import nl.melnobex.ilos.lookup.datumtijd.TijdLookup;
import nl.melnobex.ilos.lookup.distributiebon.DistributieBonPartij;
import nl.melnobex.ilos.lookup.distributiebon.DistributieBonPartijRheinMaas;
import nl.melnobex.ilos.lookup.laadeenheid.DeenseContainerLookup;
import nl.melnobex.ilos.lookup.laadeenheid.LaadEenheidTypeLookup;
import nl.melnobex.ilos.lookup.laadeenheid.StapelwagenLookup;

public class LookupBootstrapper {

    private final ScanActivity activity;
    private final String scannedData;
    private final Veld field;
    private final String lookupFunctionName;
    private final Repositories repositories;

    /**
     * A null barcode leaves the lookup name null, so doLookup performs nothing and returns true.
     */
    public LookupBootstrapper(ScanActivity activity, String scannedData, Veld field, Barcode barcode, Repositories repositories) {
        this.activity = activity;
        this.scannedData = scannedData;
        this.field = field;

        if (barcode != null) {
            this.lookupFunctionName = barcode.getLookup();
        } else {
            this.lookupFunctionName = null;
        }

        this.repositories = repositories;
    }

    /**
     * Variant for callers that already know the lookup name, skipping the Barcode definition.
     */
    public LookupBootstrapper(ScanActivity activity, String scannedData, Veld field, String lookupFunctionName, Repositories repositories) {
        this.activity = activity;
        this.scannedData = scannedData;
        this.field = field;
        this.lookupFunctionName = lookupFunctionName;

        this.repositories = repositories;
    }

    /**
     * All setters must run before lookup.doLookup, because every lookup reads the barcode, field
     * and activity that they inject.
     */
    public boolean doLookup() {
        try {
            // A null name is checked here because a switch on a null string would throw.
            if (this.lookupFunctionName != null) {
                ILookup lookup = bepaalLookup();
                lookup.setActivity(this.activity);
                lookup.setGescandeBarcode(this.scannedData);
                lookup.setVeld(this.field);
                lookup.setRepositories(this.repositories);
                // The scan behaviour helper is taken from the activity at lookup time, not stored
                // in this bootstrapper.
                lookup.setScanGedragHelper(this.activity.getScanGedragHelper());
                return lookup.doLookup();
            }
            // No lookup is configured for this barcode, so the scan is accepted as is.
            return true;
        } catch (NullPointerException e) {
            // Een onbekende lookup-functienaam levert geen lookup op; de flow mag dan doorgaan.
            return true;
        } catch (Exception e) {
            // Any exception other than NullPointerException, whether from setup or from the lookup
            // itself, blocks the flow.
            return false;
        }
    }

    /**
     * Bepaal welke lookup-functie uitgevoerd gaat worden voor de data.
     *
     * @return ILookup
     */
    private ILookup bepaalLookup() {
        ILookup lookup = null;

        // Matching is exact and case-sensitive: "medewerker" gives a PersoonLookup, but
        // "Medewerker" matches no case and leaves lookup null. Several names share one lookup
        // class, for example "trolley", "stapelwagen" and "stapelwagenAantal".
        switch (this.lookupFunctionName) {
            case "employee":
            case "medewerker":
                lookup = new PersoonLookup();
                break;
            case "locatie":
            case "location":
                lookup = new LocatieLookup();
                break;
            case "trolley":
            case "stapelwagen":
            case "stapelwagenAantal":
                lookup = new StapelwagenLookup();
                break;
            case "deenseContainer":
            case "deenseContainerAantal":
                lookup = new DeenseContainerLookup();
                break;
            case "slotplaat":
            case "lockPlate":
                lookup = new SlotPlaatLookup();
                break;
            case "company":
            case "bedrijf":
                lookup = new BedrijfLookup();
                break;
            case "distributieBonPartij":
            case "distributieBonPartijMetControle":
            case "distributieBonPartijZonderControle":
                lookup = new DistributieBonPartij();
                break;
            case "distributieBonPartijRheinMaas":
                lookup = new DistributieBonPartijRheinMaas();
                break;
            case "laadEenheid":
            case "laadEenheidType":
                lookup = new LaadEenheidTypeLookup();
                break;
            case "tijd":
                lookup = new TijdLookup();
                break;
            case "datum":
                lookup = new DatumLookup();
                break;
            case "datumTijd":
                lookup = new DatumTijdLookup();
                break;
            case "scanlocatie":
                lookup = new ScanLocatieLookup();
                break;
            case "begeleidingsBriefILOS":
                lookup = new BegeleidingsBriefILOSLookup();
                break;
            case "begeleidingsBriefILOSLaadeenheidControle":
                lookup = new BegeleidingsBriefILOSLaadeenheidControleLookup();
                break;
            case "begeleidingsBriefTMS":
                lookup = new BegeleidingsBriefTMSLookup();
                break;
            case "opdrachtgeverReferentieBestemming":
                lookup = new OpdrachtgeverReferentieBestemmingLookup();
                break;

        }

        // A new instance is returned on every call, so no state carries over between scans.
        return lookup;
    }

}
