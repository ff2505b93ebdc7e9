/*
 * Writes the entries of a JSON QR scan into the activity's field list. For each entry it finds the
 * matching Veld by mapping or name, then by the translated English key, and otherwise keeps the
 * pair as StatusExtraInformation. Each write stores the value, passes it to the activity, stamps
 * the scan time and starts a lookup, while the highest field level touched is tracked. After the
 * base pass, that level updates the activity's field counters, and the result says whether any
 * field was filled.
 */
package nl.melnobex.ilos.parser;

import java.util.Date;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.postscanprocessor.PostScanProcessorBootstrapper;
import nl.melnobex.ilos.utils.ScanGedragHelper;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

import org.json.JSONException;

/**
 * JSON parser die de scandata opdeelt in de velden in de veldenlijst van de activity.
 *
 */
public class QRJsonParser extends QRJsonParserBase {

    /**
     * Highest niveau among fields found with counter updating on; it stays 0 when nothing matches.
     */
    private int laatsteVeldTeller = 0;
    private boolean isInVeldGezet = false;

    private boolean resetVolgendeVelden = true;

    /**
     * Constructor voor de klasse
     *
     * @param gescandeBarcode                   Gescande barcode
     * @param activity                          De activity waar deze code wordt uitgevoerd.
     */
    public QRJsonParser(String gescandeBarcode, IScanActivity activity) {
        super(gescandeBarcode, activity);
    }

    @Override
    public boolean parse() throws JSONException {
        // This call runs the entry loop and postProcessingQRCode, so both can raise
        // laatsteVeldTeller before the update below; invalid JSON throws here and skips the
        // update.
        super.parse();

        activity.getVeldTellers().update(laatsteVeldTeller);
        return isInVeldGezet;
    }

    @Override
    protected void parseItem(String itemNaam, String itemWaarde) {
        mapAanVeld(itemNaam, itemWaarde);
    }

    private void mapAanVeld(String itemNaam, String itemWaarde) {
        // Ignore rules are checked against the raw key here and against the translated key in
        // getVeldMappingHandmatig.
        if (VeldTeNegeren.contains(negeerVelden, type, itemNaam)) {
            return;
        }

        Veld field = getVeldBijMappingofNaam(itemNaam, true);
        if (field == null) {
            // A key with no translation produces a null mapping name; if that gets past the ignore
            // check it matches no field, since equalsIgnoreCase(null) is false.
            field = getVeldMappingHandmatig(itemNaam);
            if (field != null) {
                setScanDatumTijd();
                setDataInVeld(itemWaarde, field);
            } else {
                //Veld mapping heeft niks gevonden, dan moet het in extra's opgeslagen worden zodat er geen informatie verloren gaat.
                if (itemWaarde != null) {
                    // The JSON key is used unchanged as the extra's key.
                    StatusExtraInformation sei = new StatusExtraInformation();
                    sei.setKey(itemNaam).setValue(itemWaarde);
                    activity.getStatusExtraInformation().add(sei);
                }
            }
        } else {
            setScanDatumTijd();
            setDataInVeld(itemWaarde, field);
        }
    }

    private void setScanDatumTijd() {
        activity.setScanDatumTijd(new Date());
    }

    private void setDataInVeld(String itemWaarde, Veld veld) {
        // The value is stored on the Veld and passed to the activity under the field's Android id
        // before customLookup runs, so the lookup comes after both updates.
        veld.setWaarde(itemWaarde);

        activity.setVeldWaarde(itemWaarde, veld.getAndroidId());
        String lookupFunctieNaam = getLookupFunctieNaam(veld);
        activity.customLookup(veld, lookupFunctieNaam, itemWaarde, false, false, false);
        isInVeldGezet = true;
    }

    /**
     * Chooses a lookup kind from the field's mapping, ignoring case; a missing mapping or any
     * other mapping gives null.
     */
    private String getLookupFunctieNaam(Veld veld) {
        String lookupFunctieNaam = null;
        if (veld.getMapping() != null) {
            switch (veld.getMapping().toLowerCase()) {
                case "opdrachtgevergln":
                    lookupFunctieNaam = "bedrijf";
                    break;
                case "herkomstgln":
                case "bestemminggln":
                    lookupFunctieNaam = "locatie";
                    break;
                case "laadeenheidtype":
                    lookupFunctieNaam = "laadEenheidType";
                    break;
            }
        }

        return lookupFunctieNaam;
    }

    /**
     * Returns the first field whose mapping or name equals the key ignoring case, or null. Only
     * callers passing true raise laatsteVeldTeller: a match at niveau 4 lifts it from 2 to 4,
     * while niveau 1 leaves it at 2.
     */
    private Veld getVeldBijMappingofNaam(String itemNaam, boolean updateLaatsteVeldTeller) {
        Veld veld = null;

        //Probeer het Veld te vinden met dezelfde naam als tag.
        for (int i = 0; i <= velden.size() - 1; i++) {
            Veld tempVeld = velden.get(i);
            if (tempVeld.getMapping().equalsIgnoreCase(itemNaam) || tempVeld.getNaam().equalsIgnoreCase(itemNaam)) {
                veld = tempVeld;

                if (updateLaatsteVeldTeller && laatsteVeldTeller < veld.getNiveau()) {
                    laatsteVeldTeller = veld.getNiveau();
                }

                break;
            }
        }
        return veld;
    }

    /**
     * Retries the search with the English key translated, for example 'Shipment' to 'zendingid'.
     */
    private Veld getVeldMappingHandmatig(String itemNaam) {
        String zoekItemNaam = convertJSONKeyToMapping(itemNaam);

        if (VeldTeNegeren.contains(negeerVelden, type, zoekItemNaam)) {
            return null;
        }

        return getVeldBijMappingofNaam(zoekItemNaam, true);
    }

    @Override
    protected void postProcessingQRCode() {
        ScanGedragHelper sgh = activity.getScanGedragHelper();

        // Als er aangegeven is dat ik een waardetype op het laadEenheidTypeVeld moet invullen, dan invullen
        boolean laadEenheidtypeVullen = sgh.get("laadeenheidtypeVullenNaScanQRCode", false);

        // Searched with false, so finding the field does not by itself raise the counter.
        Veld laadEenheidTypeVeld = getVeldBijMappingofNaam("laadeenheidtype", false);
        if (laadEenheidtypeVullen && laadEenheidTypeVeld != null) {
            if (!laadEenheidTypeVeld.isLeeg()) {
                // Laadeenheid type veld heeft al een waarde, dus alleen de veldteller bijwerken
                getVeldBijMappingofNaam("laadeenheidtype", true);
            } else {
                // Laadeenheid type veld heeft nog geen waarde, dus de volgende velden niet resetten
                resetVolgendeVelden = false;

                // With the default 0 or a negative setting nothing is written; a setting of 3
                // writes the text '3' and marks a field as set.
                int laadEenheidtypeTeVullen = sgh.get("laadeenheidtypeVullenType", 0);
                if (laadEenheidtypeTeVullen > 0) {
                    setDataInVeld("" + laadEenheidtypeTeVullen, laadEenheidTypeVeld);
                }
            }
        }

        // Both post-processors run whenever the field exists in the list, whether or not the scan
        // filled it.
        Veld shipmentField = getVeldBijMappingofNaam("zendingid", false);
        if (shipmentField != null) {
            PostScanProcessorBootstrapper pspb = new PostScanProcessorBootstrapper(activity);
            pspb.doPostProcess(shipmentField,"ShipmentLocationCheckProcessor");
            pspb.doPostProcess(shipmentField,"shipmentExistsShipmentCheckProcessor");
        }

        Veld documentField = getVeldBijMappingofNaam("begeleidingsbriefid", false);
        if(documentField != null) {
            PostScanProcessorBootstrapper pspb = new PostScanProcessorBootstrapper(activity);
            pspb.doPostProcess(documentField, "shipmentExistsDocumentCheckProcessor");
        }
    }
}
