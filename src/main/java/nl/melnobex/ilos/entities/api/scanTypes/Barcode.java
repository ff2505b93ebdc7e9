/*
 * Describes one barcode as read by Gson, with each Java field bound by annotation to a shorter
 * JSON key. The key to look for in JSON therefore differs from the field and getter names.
 */
package nl.melnobex.ilos.entities.api.scanTypes;

import com.google.gson.annotations.SerializedName;

public final class Barcode {
    /**
     * JSON key barcodeId fills barcodesId; type, length, validation and lookup likewise fill the
     * barcodes-prefixed fields.
     */
    @SerializedName("barcodeId")
    private int barcodesId;

    @SerializedName("type")
    private String barcodesType;

    @SerializedName("length")
    private int barcodesLength;

    @SerializedName("validation")
    private String barcodesCustomValidation;

    @SerializedName("lookup")
    private String barcodesCustomLookup;

    public int getBarcodesId() {
        return barcodesId;
    }

    public void setBarcodesId(int barcodesId) {
        this.barcodesId = barcodesId;
    }

    public String getBarcodesType() {
        return barcodesType;
    }

    public void setBarcodesType(String barcodesType) {
        this.barcodesType = barcodesType;
    }

    public int getBarcodesLength() {
        return barcodesLength;
    }

    public void setBarcodesLength(int barcodesLength) {
        this.barcodesLength = barcodesLength;
    }

    public String getBarcodesCustomValidation() {
        return barcodesCustomValidation;
    }

    public void setBarcodesCustomValidation(String barcodesCustomValidation) {
        this.barcodesCustomValidation = barcodesCustomValidation;
    }

    public String getBarcodesCustomLookup() {
        return barcodesCustomLookup;
    }

    public void setBarcodesCustomLookup(String barcodesCustomLookup) {
        this.barcodesCustomLookup = barcodesCustomLookup;
    }

    /**
     * Quotes the string fields and prints null ones as 'null'. Id 3, type EAN, length 13 and no
     * validation or lookup give Barcode{barcodesId=3, barcodesType='EAN', barcodesLength=13,
     * barcodesCustomValidation='null', barcodesCustomLookup='null'}.
     */
    @Override
    public String toString() {
        return "Barcode{" +
                "barcodesId=" + barcodesId +
                ", barcodesType='" + barcodesType + '\'' +
                ", barcodesLength=" + barcodesLength +
                ", barcodesCustomValidation='" + barcodesCustomValidation + '\'' +
                ", barcodesCustomLookup='" + barcodesCustomLookup + '\'' +
                '}';
    }
}
