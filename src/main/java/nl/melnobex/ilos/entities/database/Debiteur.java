/*
 * ORMLite mapping for the Debiteuren table: one debtor row linking a company GLN to a delivery
 * auction number and a delivery designation, all read and written through plain getters and
 * setters.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Debiteuren")
public final class Debiteur {
    /**
     * Generated by the database, but allowGeneratedIdInsert lets ORMLite insert a caller-set id:
     * with debiteurID 0 the database picks the id, with 17 the row is stored under 17.
     */
    @DatabaseField(columnName = "DebiteurID", generatedId = true, allowGeneratedIdInsert = true)
    private int debiteurID;
    /**
     * Not declared as an ORMLite foreign field, so ORMLite does no join or lookup for this value.
     */
    @DatabaseField(columnName = "BedrijfsGLN")
    private String bedrijfsGLN;
    @DatabaseField(columnName = "AfleverVeilingNummer")
    private String afleverVeilingNummer;
    @DatabaseField(columnName = "AfleverAanduiding")
    private String afleverAanduiding;

    public int getDebiteurID() {
        return debiteurID;
    }

    public void setDebiteurID(int debiteurID) {
        this.debiteurID = debiteurID;
    }

    public String getBedrijfsGLN() {
        return bedrijfsGLN;
    }

    public void setBedrijfsGLN(String bedrijfsGLN) {
        this.bedrijfsGLN = bedrijfsGLN;
    }

    public String getAfleverVeilingNummer() {
        return afleverVeilingNummer;
    }

    public String getAfleverAanduiding() {
        return afleverAanduiding;
    }

    public void setAfleverVeilingNummer(String afleverVeilingNummer) {
        this.afleverVeilingNummer = afleverVeilingNummer;
    }

    public void setAfleverAanduiding(String afleverAanduiding) {
        this.afleverAanduiding = afleverAanduiding;
    }

    @Override
    public String toString() {
        return "Debiteur{" +
                "debiteurID=" + debiteurID +
                ", bedrijfsGLN='" + bedrijfsGLN + '\'' +
                ", afleverVeilingNummer='" + afleverVeilingNummer + '\'' +
                ", afleverAanduiding='" + afleverAanduiding + '\'' +
                '}';
    }
}
