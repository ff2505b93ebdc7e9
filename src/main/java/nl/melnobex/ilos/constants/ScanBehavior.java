/*
 * String keys for scan behaviour options, grouped as general, track-and-trace QR-code and scan
 * platform options. Constant names mix English and Dutch and do not always match their values, so
 * any lookup of stored settings must use the value string; every value in the class is distinct.
 */
package nl.melnobex.ilos.constants;

public final class ScanBehavior {

    private ScanBehavior() { }

    /*
    Algemeen
     */
    public static final String GEDEELDE_DEFAULTS_GEBRUIKEN                  = "gedeeldeDefaultsGebruiken";
    public static final String SCAN_ENGINE_MODUS                            = "scanEngineModus";
    public static final String SCAN_ENGINE_NARROW                           = "scanEngineNarrow";
    public static final String ONTDUBBELEN                                  = "ontdubbelen";
    public static final String STANDAARD_LOCATIE_GLN                        = "standaardLocatieGLN";
    public static final String STANDAARD_HERKOMST_LOCATIE_GLN               = "standaardHerkomstLocatieGLN";
    public static final String QRCODE_RESET_OPTIONELE_VELDEN                = "qrCodeResetOptioneleVelden";
    /**
     * The value is a Dutch phrase, unlike the English constant name.
     */
    public static final String SHOW_QUANTITY_POPUP_AFTER_FIELD_SCAN_MAPPING = "toonAantallenPopupNaScannenVeldMapping";

    /* TRACK-EN-TRACE QR-CODES */
    public static final String FLORITRACK_QRCODE_NEGEER_OPDRACHTGEVER       = "floritrackQRCodeNegeerOpdrachtgever";
    public static final String FLORITRACK_QRCODE_NEGEER_HERKOMST            = "floritrackQRCodeNegeerHerkomst";
    public static final String FLORITRACK_QRCODE_NEGEER_BESTEMMING          = "floritrackQRCodeNegeerBestemming";
    /**
     * The three laadeenheidtype keys share a prefix but are separate settings.
     */
    public static final String LAADEENHEIDTYPE_VULLEN_TYPE                  = "laadeenheidtypeVullenType";
    public static final String LAADEENHEIDTYPE_VULLEN_NA_SCAN_QRCODE        = "laadeenheidtypeVullenNaScanQRCode";
    public static final String LAADEENHEIDTYPE_VULLEN_NA_SCAN_VELD          = "laadeenheidtypeVullenNaScanVeld";

    /*
    Opties scanplatform
     */
    public static final String DELIVERY_LOCATION_SCAN_LOCATION_CHECK        = "afleverLocatieScanLocatieControle";
    public static final String SCAN_OPSLAAN                                 = "scanOpslaan";
    public static final String DEBITEUR_CONTROLE                            = "debiteurControle";
    public static final String LOCATIE_VUL_HERKOMST                         = "locatieVulHerkomst";

    /**
     * One of the few keys whose value is English.
     */
    public static final String HANDOVER_CHECK_CORRECT_LOCATION              = "handoverCheckCorrectLocation";

    public static final String CHECK_IF_SHIPMENT_EXISTS                     = "controleOfZendingBestaat";
    public static final String DATUMSELECTIE_EXTRA_DAGEN                    = "datumselectieExtraDagen";
    /**
     * FWCompatible is the only value here starting with a capital letter.
     */
    public static final String FW_COMPATIBLE                                = "FWCompatible";
    /**
     * The value drops the PARTIJ prefix and differs from Notifications.SCAN_NOTIFICATION, so the
     * two cannot stand in for each other.
     */
    public static final String PARTIJ_SCAN_MELDING                          = "scanMelding";
    /**
     * "karKoperControle" is also the start of the two KAR_KOPER values below, so prefix matching
     * on it would catch all three keys.
     */
    public static final String PARTIJ_KAR_KOPER_CONTROLE                    = "karKoperControle";
    /**
     * The value shortens the name to RM.
     */
    public static final String PARTIJ_RHEINMAAS_WISSEN_NIET_GEVONDEN        = "partijRMWissenBijNietGevonden";
    public static final String PARTIJ_RFH_WISSEN_NIET_GEVONDEN              = "partijRFHWissenBijNietGevonden";
    public static final String PARTIJ_TOON_AFLEVERLOCATIE                   = "partijToonAfleverLocatie";

    public static final String KAR_BEGELEIDINGSBRIEF_CONTROLE               = "karBegeleidingsbriefControle";
    public static final String KAR_KOPER_CONTROLE_TMSBRIEF                  = "karKoperControleTMSBrief";
    public static final String KAR_KOPER_CONTROLE_TOONWISSEN                = "karKoperControleToonWissen";

    /**
     * The two keys below extend this value, so it is also their common prefix.
     */
    public static final String BATCH_MODUS                                  = "batchModus";
    public static final String BATCH_MODUS_EINDE_TRIGGER                    = "batchModusEindeTrigger";
    public static final String BATCH_MODUS_AANTAL_NUL_BIJ_NIET_EERSTE       = "batchModusAantalNulBijNietEerste";

}
