/*
 * Groups the app's fixed values: timeouts and thresholds, begin and end index pairs for document
 * fields, and many string keys for mapping, validation, lookup, notifications, manual entry and
 * stored settings. The outer class and every nested class have a private constructor, so all
 * members are reached statically, for example Constants.Settings.SCAN_OPSLAAN_TIMEOUT. Several
 * groups reuse the same Java name with different text or casing. A key taken from one group need
 * not equal its namesake in another under a case-sensitive comparison.
 */
package nl.melnobex.ilos.utils;

public class Constants {

    /**
     * No unit is stated here. It shares its name stem with the preference key
     * Settings.SCAN_OPSLAAN_TIMEOUT.
     */
    public static final int STANDAARD_SCAN_OPSLAAN_TIMEOUT = 60;
    /**
     * 60*60 evaluates to 3600 seconds, one hour, and is still a compile-time constant expression.
     */
    public static final int STANDAARD_SCAN_NA_SECONDEN_IN_DATABASE_WAARSCHUWING_THRESHOLD = 60*60; //seconden
    /**
     * 2500 ms is 2.5 seconds.
     */
    public static final int OMGEVINGWISSELEN_DELAY = 2500; // milliseconden

    /**
     * Both counters are 1. As compile-time int constants they are inlined into the classes that
     * use them, so those classes must be rebuilt when a value changes.
     */
    public static final int GLN_UPDATE_GEFORCEERD_TELLER_LOCATIES = 1;
    public static final int GLN_UPDATE_GEFORCEERD_TELLER_BEDRIJVEN = 1;

    public static final String VERDACHTE_LOCATIE_GLN = "8713782541136";

    /**
     * End minus begin is 3. Used as half-open bounds, as String.substring takes them, the pair
     * covers indices 14, 15 and 16.
     */
    public static final int ASSETTYPE_BEGIN_INDEX = 14;
    public static final int ASSETTYPE_EIND_INDEX = 17;

    private Constants() {}

    /**
     * A broadcast only reaches a receiver when sender and receiver use this exact action text.
     */
    public static class BroadcastMessageTypes {
        public final static String ACTION_UPDATETELLER_TRANSACTIES = "action_updateteller_transacties";

        private BroadcastMessageTypes() {}
    }

    /**
     * Every value here is lower case, unlike Validaties and Lookups, where for example LOCKPLATE
     * is "lockPlate".
     */
    public static class Mappings {
        public static final String AANTAL = "aantal";
        public static final String ACCOMPANYINGLETTER = "accompanyingletter";
        public static final String AUTO = "auto";
        public static final String CAR = "car";
        public static final String CLIENTGLN = "clientgln";
        public static final String BESTEMMINGGLN = "bestemminggln";
        public static final String DELIVERYFORM = "deliveryform";
        public static final String LOCATIEGLN = "locatiegln";
        public static final String OPDRACHTGEVERGLN = "opdrachtgevergln";
        public static final String HERKOMSTGLN = "herkomstgln";
        public static final String LAADDATUMTIJD = "laaddatumtijd";
        public static final String LAADEENHEID = "laadeenheid";
        public static final String LAADEENHEIDTYPE = "laadeenheidtype";
        public static final String LOCATION = "location";
        public static final String LOCKPLATE = "lockplate";
        public static final String PARTIJ = "partij";
        public static final String PERSON = "person";
        public static final String STAPELWAGEN = "stapelwagen";
        public static final String TROLLEY = "trolley";
        public static final String AANVOERBRIEF = "aanvoerbrief";
        public static final String BEGELEIDINGSBRIEF = "begeleidingsbrief";
        public static final String PRODUCTEAN = "productean";
        public static final String DISTRIBUTIEBON = "distributiebon";
        public static final String OPDRACHTGEVERREFERENTIE = "opdrachtgeverreferentie";
        public static final String SLOTPLAAT = "slotplaat";
        public static final String DOCUMENTID = "documentid";
        public static final String BEGELEIDINGSBRIEFID = "begeleidingsbriefid";

        public static final String ZENDINGID = "zendingid";

        public static final String MEDEWERKER = "medewerker";

        private Mappings() {
        }
    }

    /**
     * Values mix lower case and camel case. LOCATION and LOCATIE are distinct keys, and so are
     * SLOTPLAAT "slotplaat" and LOCKPLATE "lockPlate".
     */
    public static class Validaties {
        public static final String LOCATION = "location";
        public static final String LOCATIE = "locatie";
        public static final String STAPELWAGEN = "stapelwagen";
        public static final String TROLLEY = "trolley";
        public static final String AANVOERBRIEF = "aanvoerbrief";
        public static final String SLOTPLAAT = "slotplaat";
        public static final String LOCKPLATE = "lockPlate";

        public static final String DELIVERYFORM = "deliveryForm";
        public static final String SCANNERIMEI = "scannerImei";
        public static final String SCANNERSERIALNUMBER = "scannerSerialNumber";

        private Validaties() {
        }
    }

    public static class Meldingen {
        public static final String BRIEF_OP_VERKEERDE_LAADEENHEID_CONTROLE = "brief_op_verkeerde_laadeenheid_controle";
        public static final String LADEN_CONTROLE = "laden_controle";
        public static final String VERZAMELEN_CONTROLE = "verzamelen_controle";

        private Meldingen() {
        }
    }

    /**
     * Values are mostly camel case. DATUMTIJD here is "datumTijd" while HandmatigeInvoer.DATUMTIJD
     * is "datumtijd", and LAADEENHEIDTYPE differs in case from its namesakes in Mappings and
     * HandmatigeInvoer.
     */
    public static class Lookups {
        public static final String BEGELEIDINGSBRIEF_TMS = "begeleidingsBriefTMS";
        public static final String BEGELEIDINGSBRIEF_ILOS = "begeleidingsBriefILOS";

        public static final String AANVOERBRIEF = "aanvoerbrief";
        public static final String BEGELEIDINGSBRIEF_ILOS_LAADEENHEID_CONTROLE = "begeleidingsBriefILOSLaadeenheidControle";
        public static final String DISTRIBUTIEBONPARTIJ = "distributieBonPartij";
        public static final String DISTRIBUTIEBONPARTIJ_MET_CONTROLE = "distributieBonPartijMetControle";
        public static final String DISTRIBUTIEBONPARTIJ_RHEINMAAS = "distributieBonPartijRheinMaas";
        public static final String DISTRIBUTIEBONPARTIJ_ZONDER_CONTROLE = "distributieBonPartijZonderControle";
        public static final String EMPLOYEE = "employee";
        public static final String OPDRACHTGEVERREFERENTIEBESTEMMING = "opdrachtgeverReferentieBestemming";
        public static final String LOCATIE = "locatie";
        public static final String LOCKPLATE = "lockPlate";
        public static final String LAADEENHEID = "laadEenheid";
        public static final String STAPELWAGEN = "stapelwagen";
        public static final String TROLLEY = "trolley";
        public static final String SLOTPLAAT = "slotplaat";
        public static final String LOCATION = "location";
        public static final String STAPELWAGENAANTAL = "stapelwagenAantal";
        public static final String DEENSECONTAINER = "deenseContainer";
        public static final String DEENSECONTAINERAANTAL = "deenseContainerAantal";
        public static final String BEDRIJF = "bedrijf";
        public static final String SCANLOCATIE = "scanlocatie";

        public static final String TIJD = "tijd";
        public static final String DATUM = "datum";
        public static final String DATUMTIJD = "datumTijd";
        public static final String LAADEENHEIDTYPE = "laadEenheidType";

        public static final String COMPANY = "company";
        public static final String MEDEWERKER = "medewerker";

        private Lookups() {
        }
    }

    /**
     * VEILINGNUMMER 1–3 and KLOKNUMMER 3–5 share the boundary 3. As half-open ranges they sit side
     * by side, each two characters wide.
     */
    public static class DistributieBon {
        public static final int KLOKNUMMER_BEGIN = 3;
        public static final int KLOKNUMMER_EIND = 5;
        public static final int VEILINGNUMMER_BEGIN = 1;
        public static final int VEILINGNUMMER_EIND = 3;
        /**
         * The klok transaction span 8–13 is five wide. KLOK_BARCODEREFERENTIE_EIND ends at the
         * same index 13.
         */
        public static final int KLOK_TRANSACTIENUMMER_BEGIN = 8;
        public static final int KLOK_TRANSACTIENUMMER_EIND = 13;
        public static final int KLOK_BARCODEREFERENTIE_EIND = 13;
        /**
         * The handels transaction span also starts at 8 but ends at 15, two positions past the
         * klok span.
         */
        public static final int HANDELS_TRANSACTIENUMMER_BEGIN = 8;
        public static final int HANDELS_TRANSACTIENUMMER_EIND = 15;

        private DistributieBon() {
        }
    }

    /**
     * Only end indices are given here; 14 and 22 are eight apart.
     */
    public static class BegeleidingsBrief {
        public static final int OPDRACHTGEVER_EIND = 14;
        public static final int DOCUMENT_EIND = 22;

        private BegeleidingsBrief() {
        }
    }

    /**
     * The modes are plain ints 0, 1 and 2, not an enum, so any int compiles where a mode is
     * expected and callers compare by value.
     */
    public static class ScanModus {

        public static final int LEVEL_MODE = 0;
        public static final int CONTINUOUS_MODE = 1;
        public static final int PULSE_MODE = 2;

        private ScanModus() {
        }
    }

    /**
     * Several keys here equal keys in other groups by text. For example, AANTAL and
     * Mappings.AANTAL are both "aantal".
     */
    public static class HandmatigeInvoer {
        public static final String BEDRIJFCODE = "bedrijfcode";
        public static final String LOCATIECODE = "locatiecode";
        public static final String PARTIJ = "partij";
        public static final String TIJD = "tijd";
        public static final String DATUM = "datum";
        public static final String DATUMTIJD = "datumtijd";
        public static final String LAADEENHEIDTYPE = "laadeenheidtype";
        public static final String AANTAL = "aantal";
        public static final String SCANLOCATIE = "scanlocatie";
        public static final String SLOTPLAAT = "slotplaat";

        private HandmatigeInvoer() {
        }
    }

    /**
     * These are stored-preference key names of the kind Instellingen.get and set take. Changing a
     * value here leaves entries saved under the old text unreachable.
     */
    public static class Settings {
        public static final String GLN_UPDATE_TELLER_LOCATIES = "GLNUpdateTellerLocaties";
        public static final String GLN_UPDATE_TELLER_BEDRIJVEN = "GLNUpdateTellerBedrijven";
        public static final String LAATST_BARCODE_SCAN_DATUMTIJD_KEY = "laatsteBarcodeScanDatumTijd";
        public static final String SCAN_NA_SECONDEN_IN_DATABASE_WAARSCHUWING_THRESHOLD = "scanNaSecondenInDatabaseWaarschuwingThreshold";
        public static final String KOPERGLN_KEY = "koperGLN";
        public static final String VEILING_KEY = "veiling";
        public static final String AFLEVERVEILING = "afleverVeiling";
        public static final String LAATST_BARCODE_SCAN_SCANTYPEID_KEY = "laatsteBarcodeScanTypeID";
        public static final String SCAN_OPSLAAN_TIMEOUT = "scanOpslaanTimeOut";
        public static final String REGISTRATIE_DATUM_TIJD = "registratieDatumTijd";
        public static final String REPORT_AVAILABLE = "reportAvailable";
        public static final String EXTERNE_APPLICATIE_NAAM = "externeApplicatieNaam";
        public static final String EXTERNE_APPLICATIE_PACKAGE = "externeApplicatiePackage";
        public static final String EXTERNE_URL_SCANPLATFORM = "externeUrlScanPlatform";

        private Settings() {
        }
    }
}
