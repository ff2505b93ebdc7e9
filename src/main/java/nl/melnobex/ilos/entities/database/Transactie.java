/*
 * Maps one row of the Transacties table through ORMLite: a transaction ID, a barcode reference,
 * the buyer company name and GLN, a scan-report flag and a modification timestamp held as text.
 * The class only stores and exposes these values; no method changes or checks them.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Entiteit voor de Transacties-tabel.
 *
 */
@DatabaseTable(tableName = "Transacties")
public final class Transactie {

    /**
     * Marked id rather than generatedId, so the database does not assign this key. The caller sets
     * it before create, and a create with an ID already present clashes with the existing row.
     */
    @DatabaseField(id = true, columnName = "TransactieID")
    private int transactieID;

    @DatabaseField(columnName = "BarcodeReferentie")
    private String barcodeReferentie;

    @DatabaseField(columnName = "KoperBedrijf")
    private String koperBedrijf;

    @DatabaseField(columnName = "KoperBedrijfsGLN")
    private String koperBedrijfsGLN;

    @DatabaseField(columnName = "ScanMelding")
    private boolean scanMelding;

    /**
     * Stored as a String, so ORMLite does no date conversion; the text is saved and returned as
     * given, and null stays null.
     */
    @DatabaseField(columnName = "ModificatieDatumTijd")
    private String modificatieDatumTijd;

    public int getTransactieID() {
        return transactieID;
    }

    public void setTransactieID(int transactieID) {
        this.transactieID = transactieID;
    }

    public String getBarcodeReferentie() {
        return barcodeReferentie;
    }

    public void setBarcodeReferentie(String barcodeReferentie) {
        this.barcodeReferentie = barcodeReferentie;
    }

    public String getKoperBedrijf() {
        return koperBedrijf;
    }

    public void setKoperBedrijf(String koperBedrijf) {
        this.koperBedrijf = koperBedrijf;
    }

    public boolean isScanMelding() {
        return scanMelding;
    }

    public void setScanMelding(boolean scanMelding) {
        this.scanMelding = scanMelding;
    }

    public String getModificatieDatumTijd() {
        return modificatieDatumTijd;
    }

    public void setModificatieDatumTijd(String modificatieDatumTijd) {
        this.modificatieDatumTijd = modificatieDatumTijd;
    }

    public String getKoperBedrijfsGLN() {
        return koperBedrijfsGLN;
    }

    public void setKoperBedrijfsGLN(String koperBedrijfsGLN) {
        this.koperBedrijfsGLN = koperBedrijfsGLN;
    }

    @Override
    public String toString() {
        // Quotes the integer ID like the text fields, so an ID of 5 prints as transactieID='5'.
        return "Transactie{" +
                "transactieID='" + transactieID + '\'' +
                ", barcodeReferentie='" + barcodeReferentie + '\'' +
                ", koperBedrijf='" + koperBedrijf + '\'' +
                ", koperBedrijfsGLN='" + koperBedrijfsGLN + '\'' +
                ", scanMelding=" + scanMelding +
                ", modificatieDatumTijd='" + modificatieDatumTijd + '\'' +
                '}';
    }
}
