/*
 * Turns a list of scanned fields into a Status record and stores it through the repository.
 * prepare maps each field's mapping name onto a Status property and fills missing location,
 * employee and origin values from the activity. It then adds the time, scan type and coordinates,
 * and reports a scan at a flagged location to Sentry. prepare does not save anything; SaveStatus
 * stores the Status it is given, together with its extra information.
 */
package nl.melnobex.ilos.utils.custom;

import android.location.Location;
import android.util.Log;

import io.sentry.Sentry;

import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.database.repositories.interfaces.IScanRepository;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.utils.Constants;
import nl.melnobex.scanplatform.database.entities.Status;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

public class ScanSaver {
    private final IScanActivity activity;
    private final IScanRepository repository;

    public ScanSaver(final IScanRepository repository, final IScanActivity activity) {
        this.activity = activity;
        this.repository = repository;
    }

    public boolean SaveStatus(final Status status, List<StatusExtraInformation> statusExtraInformation) {
        // Returns the repository's create result unchanged, and nothing is checked here.
        return repository.create(status, statusExtraInformation);
    }

    private Status populateFields(List<Veld> fields) {
        final Status scan = new Status();

        for (final Veld field : fields) {
            // Mapping names are compared lower-cased, so their case does not matter. Aliases share
            // a case, and unknown names are skipped. When two fields reach the same setter, the
            // later one in the list wins.
            switch (field.getMapping().toLowerCase()) {
                case "person":
                case "medewerker":
                    scan.setEmployeeNumber(field.getWaarde());
                    break;
                case "car":
                case "auto":
                    scan.setCarId(field.getWaarde());
                    break;
                case "location":
                case "locatiegln":
                    scan.setLocationGln(field.getWaarde());
                    break;
                case "trolley":
                case "stapelwagen":
                case "laadeenheid":
                    scan.setLoadUnitId(field.getWaarde());
                    break;
                case "lockplate":
                case "slotplaat":
                    scan.setLockPlateId(field.getWaarde());
                    break;
                case "deliveryform":
                case "aanvoerbrief":
                    scan.setDeliveryFormId(field.getWaarde());
                    break;
                case "accompanyingletter":
                case "begeleidingsbrief":
                    parseDocumentId(scan, field);
                    break;
                // This case and a begeleidingsbrief field both set the document id, so list order
                // decides which value remains.
                case "documentid":
                    scan.setDocumentId(field.getWaarde());
                    break;
                case "clientgln":
                case "opdrachtgevergln":
                    scan.setOrderingPartyGln(field.getWaarde());
                    break;
                case "distributiebon":
                    parseDistributionLetter(scan, field);
                    break;
                case "aantal":
                    // Niet-numerieke waarden worden genegeerd
                    try {
                        // A value such as "12a" makes parseInt throw and leaves the quantity
                        // unset.
                        scan.setQuantity(Integer.parseInt(field.getWaarde()));
                    } catch (Exception ex) { }
                    break;
                case "bestemminggln":
                    scan.setDestinationLocationGln(field.getWaarde());
                    break;
                case "herkomstgln":
                    scan.setOriginLocationGln(field.getWaarde());
                    break;
                case "laadeenheidtype":
                    scan.setLoadUnitTypeId(field.getWaarde());
                    break;
                case "laaddatumtijd":
                    scan.setLoadDateTime(field.getWaarde());
                    break;
                case "opdrachtgeverreferentie":
                    scan.setOrderingPartyReference(field.getWaarde());
                    break;
                case "productean":
                    scan.setProductEan(field.getWaarde());
                    break;

                case "zendingid":
                    // Niet-numerieke waarden worden genegeerd
                    try {
                        scan.setFloritrackShipmentId(Integer.parseInt(field.getWaarde()));
                    } catch (Exception ignored) { }
                    break;

                case "begeleidingsbriefid":
                    // Niet-numerieke waarden worden genegeerd
                    try {
                        scan.setFloritrackDocumentId(Integer.parseInt(field.getWaarde()));
                    } catch (Exception ignored) { }
                    break;
            }
        }

        // The three fallbacks below only fill values that no field supplied. Each one sits in its
        // own try, so one failing activity getter does not block the others.
        try {
            // Indien opgeslagen status nog geen LocatieGln bevat, voor de voorkant toevoegen
            if (scan.getLocationGln() == null && activity.getScanLocationGln() != null)
                scan.setLocationGln(activity.getScanLocationGln());
        } catch (Exception ex) { }

        try {
            // Indien opgeslagen status nog geen Medewerkernummer bevat
            if (scan.getEmployeeNumber() == null && activity.getEmployeeId() > 0)
                scan.setEmployeeNumber(Integer.toString(activity.getEmployeeId()));
        } catch (Exception ex) { }


        try {
            // Indien opgeslagen status nog geen HerkomstGln bevat, voor de voorkant toevoegen
            if (scan.getOriginLocationGln() == null && activity.getOriginLocationGln() != null)
                scan.setOriginLocationGln(activity.getOriginLocationGln());
        } catch (Exception ex) { }

        return scan;
    }

    private void parseDocumentId(Status scan, Veld field) {
        try {
            int valueLength = field.getWaarde().length();
            String value = field.getWaarde();

            // Length picks the layout. With 22 or 30 characters, chars 0-12 are the GLN and chars
            // 13-21 the document id, and anything after is dropped. With 24 or 26, everything
            // after the 13-character GLN is the document id. With 27, the first two characters are
            // dropped. Any other length keeps the whole value.
            switch (valueLength) {
                case 22:
                case 30:

                    // Known format: 13 >> GLN
                    //                9 >> TransactionNumber
                    scan.setDocumentId(value.substring(13, 22));
                    // This GLN replaces one set by an earlier field, and a later clientgln or
                    // opdrachtgevergln field overwrites it.
                    scan.setOrderingPartyGln(value.substring(0, 13));

                    break;
                case 24:
                case 26:

                    scan.setDocumentId(value.substring(13));
                    scan.setOrderingPartyGln(value.substring(0, 13));

                    break;

                case 27:

                    scan.setDocumentId(value.substring(2, 27));

                    break;

                default:
                    scan.setDocumentId(value);
                    break;
            }
        } catch (Exception ex) {
            // A null value fails on length() above and ends up here, so the document id is set to
            // that same null.
            scan.setDocumentId(field.getWaarde());
        }
    }

    private void parseDistributionLetter(Status scan, Veld field) {
        try {
            // A 12-character value gets a leading zero to make 13, so "123456789012" becomes
            // "0123456789012". Other lengths are kept as they are.
            if (field.getWaarde().length() == 12) {
                scan.setDistributionFormId("0" + field.getWaarde());
            } else {
                scan.setDistributionFormId(field.getWaarde());
            }
        } catch (Exception ex) {
            scan.setDistributionFormId(field.getWaarde());
        }
    }

    public Status prepare(List<Veld> fields, Location location, Date scanDateTime, int scanTypeId) {
        final Status scan = populateFields(fields);
        scan.setStatusDateTime(scanDateTime);
        scan.setScanTypeId(scanTypeId);

        // Indien Locatie niet null is, extra data doorsturen
        if (location != null) {
            scan.setLatitude(location.getLatitude());
            scan.setLongitude(location.getLongitude());
        }

        // The length check skips null and one-character GLNs. A match with the flagged constant,
        // ignoring case, is only reported, and the scan is still returned.
        if (scan.getLocationGln() != null && scan.getLocationGln().length() > 1) {
            if (scan.getLocationGln().equalsIgnoreCase(Constants.VERDACHTE_LOCATIE_GLN)) {
                try {
                    // The message embeds the Status through its string form. A failure while
                    // reporting is logged and does not stop the return.
                    Sentry.captureMessage(String.format("Verdachte scan gemaakt (Opslaan); Scan Json: %s", scan));
                } catch (Exception ex) {
                    Log.wtf(getClass().getSimpleName(), ex);
                }
            }
        }

        return scan;
    }
}
