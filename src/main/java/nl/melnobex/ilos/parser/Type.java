/*
 * Lists barcode symbologies and pairs each with the identifiers that several scanner integrations
 * use for it: a name string, two integer codes and a decoder name string. The overloaded
 * constructors let a constant give only a leading part of these values. Anything left out becomes
 * -1 for the codes and null for the strings, so callers must test for those markers before using a
 * value. The getters return the stored values unchanged.
 */
package nl.melnobex.ilos.parser;

public enum Type
{
    AIM128("AIM128"),
    ISSN("ISSN", 617),
    ISBN("ISBN", 83),
    CODABAR("CODABAR", 7, 401, "decoder_codabar"),
    CODE11("CODE11", 11, 337, "decoder_code11"),
    CODE39("CODE39", 0, 305, "decoder_code39"),
    CODE93("CODE93", 9, 321, "decoder_code93"),
    CODE128("CODE128", 8, 289, "decoder_code128"),
    /**
     * Constants such as this one pass null or -1 explicitly, so a value can be absent even when it
     * appears in the argument list.
     */
    CHINA_POST(null, -1, 577),
    CSC("CSC"),
    EAN8("EAN8", 4, 260, "decoder_ean8"),
    EAN13("EAN13", 3, 261, "decoder_ean13"),
    GS1_128("UCCEAN128", 14, 293, "decoder_code128_enable_ean128"),
    IATA25(null),
    I2O5("ITF", 6, 353, "decoder_i2of5"),
    I6("ITF6"),
    I14("ITF14"),
    ISBT(null, -1, 292, "decoder_code128_enable_isbt128"),
    M2O5("MATRIX25", 618, 593, "decoder_matrix_2of5"),
    AZT("AZTEC", 574, 753, "decoder_aztec"),
    MSI(null, 0xb, 513, "decoder_msi"),
    STRT25(null),
    TELEPEN("TELEPEN", -1, 785),
    UPC_A("UPCA", 1, 257, "decoder_upca"),
    UPC_E("UPCE", 2, 258, "decoder_upce0"),
    UNKNOWN(null),
    QRCODE("QR", 293, 545, "decoder_qrcode"),
    PLESSEY("PLSY"),
    MSI_PLESSEY("MSIPLSY"),
    PDF417("PDF417", 15, 705, "decoder_pdf417"),
    MICRO_PDF417("MICROPDF", 227, 721, "decoder_microqr"),
    MICRO_QR("MICROQR", 573, 549, "decoder_microqr"),
    IND25("IND25"),
    STD25("STD25", 0x5),
    DATAMATRIX("DM", 292, 561, "decoder_datamatrix");

    private final String newlandName;
    private final int zebraSE4710Type;
    private final int seuicType;
    private final String zebraName;

    private Type(final String newlandName, final int zebraSE4710Type, final int seuicParameter, final String zebraName)
    {
        this.newlandName = newlandName;
        this.zebraSE4710Type = zebraSE4710Type;
        this.seuicType = seuicParameter;
        this.zebraName = zebraName;
    }

    private Type(final String newlandName, final int zebraSE4710Type, final int seuicParameter)
    {
        this.newlandName = newlandName;
        this.zebraSE4710Type = zebraSE4710Type;
        this.seuicType = seuicParameter;
        this.zebraName = null;
    }

    /**
     * In the two-argument form the int is stored as zebraSE4710Type, so STD25 gets 5 there while
     * seuicType stays -1.
     */
    private Type(final String newlandName, final int zebraSE4710Parameter)
    {
        this.newlandName = newlandName;
        this.zebraSE4710Type = zebraSE4710Parameter;
        this.seuicType = -1;
        this.zebraName = null;
    }

    private Type(final String newlandName)
    {
        this.newlandName = newlandName;
        this.zebraSE4710Type = -1;
        this.seuicType = -1;
        this.zebraName = null;
    }

    private Type()
    {
        this(null);
    }

    public String getNewlandName()
    {
        return newlandName;
    }

    /**
     * Returns -1 for constants built with fewer than two arguments, such as CSC or PLESSEY.
     */
    public int getZebraSE4710Type()
    {
        return zebraSE4710Type;
    }

    public int getSeuicType()
    {
        return seuicType;
    }

    public String getZebraName()
    {
        return zebraName;
    }
}
