package nl.melnobex.ilos.lookup;

import java.util.List;

import nl.melnobex.ilos.activities.ScanActivity;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public abstract class BasisLookup implements ILookup {

    protected IScanActivity activity;

    protected Veld field;

    protected String errorMessage;

    protected String gescandeBarcode;

    protected Repositories repositories;

    protected ScanGedragHelper scanGedragHelper;

    @Override
    public void setActivity(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setGescandeBarcode(String barcode) {
        this.gescandeBarcode = barcode;
    }

    @Override
    public void setVeld(Veld veld) {
        this.field = veld;
    }

    @Override
    public void setRepositories(Repositories repositories) {
        this.repositories = repositories;
    }

    /**
     * toon de ingestelde foutmelding, en maak veld eventueel leeg
     *
     * @param leegMaken maak veld leeg?
     */
    protected void toonFoutMelding(boolean leegMaken) {
        // Shows "errorMessage(barcode)", for example "Locatie niet gevonden(123)". Clearing sets
        // the Veld value before the message is shown.
        if (leegMaken) {
            this.field.setWaarde("");
        }
        toonMelding(String.format("%s(%s)", this.errorMessage, this.gescandeBarcode));
    }

    /**
     * Stuur gegeven waarde naar het in gebruik zijnde veld.
     *
     * @param value waarde die op veld gezet moet worden
     */
    protected void toonMelding(String value) {
        // Requires both activity and field to be set; the text goes to the view of the current
        // field.
        this.activity.setVeldWaarde(value, this.field.getAndroidId());
    }

    /**
     * @param mapping de mapping van het gezochte veld
     * @return Veld zoals aanwezig op vulscherm
     */
    protected Veld getVeldMetMapping(String mapping) {
        Veld veld = null;
        List<Veld> velden = this.activity.getVelden();

        // There is no break, so with duplicate mappings the last field wins. A null result means
        // no field has the mapping.
        for (Veld tempVeld : velden) {
            if (tempVeld.getMapping().equalsIgnoreCase(mapping)) {
                veld = tempVeld;
            }
        }

        return veld;
    }

    /**
     * Checkt of het meegegeven veld leeg is.
     * @param veld het te controleren veld
     * @return True of false
     */
    protected boolean isVeldLeeg(Veld veld) {
        // Only an empty string counts as empty; a null value returns false.
        return veld.getWaarde() != null && veld.getWaarde().isEmpty();
    }

    public void setScanGedragHelper(ScanGedragHelper scanGedragHelper) {
        this.scanGedragHelper = scanGedragHelper;
    }
}
