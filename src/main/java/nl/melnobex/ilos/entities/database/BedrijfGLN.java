/*
 * ORMLite mapping for the Bedrijven table: each instance is one company row keyed by its GLN
 * string, with name, location GLN, registration number and a modification timestamp, which ORMLite
 * reads and writes through the annotated fields.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "Bedrijven")
public final class BedrijfGLN {

    /**
     * String primary key chosen by the application, so two rows with the same value cannot coexist
     * in the table.
     */
    @DatabaseField(columnName = "BedrijfsGLN", id = true)
    private String bedrijfsGLN;
    @DatabaseField(columnName = "BedrijfsNaam")
    private String bedrijfsNaam;
    @DatabaseField(columnName = "LocatieGLN")
    private String locatieGLN;

    @DatabaseField(columnName = "RfhRegistratieNummer")
    private int rfhRegistratieNummer;

    /**
     * Starts as the time of construction; when ORMLite loads a row it replaces this with the
     * stored column value, so only new objects carry the current time.
     */
    @DatabaseField(columnName = "ModificatieDatumTijd")
    private Date modificatieDatumTijd = new Date();

    public String getBedrijfsGLN() {
        return bedrijfsGLN;
    }

    public void setBedrijfsGLN(String bedrijfsGLN) {
        this.bedrijfsGLN = bedrijfsGLN;
    }

    public String getBedrijfsNaam() {
        return bedrijfsNaam;
    }

    public void setBedrijfsNaam(String bedrijfsNaam) {
        this.bedrijfsNaam = bedrijfsNaam;
    }

    public Date getModificatieDatumTijd() {
        return modificatieDatumTijd;
    }

    public void setModificatieDatumTijd(Date modificatieDatumTijd) {
        this.modificatieDatumTijd = modificatieDatumTijd;
    }

    @Override
    public String toString() {
        // Labels differ from field names: companyId is bedrijfsGLN, company is bedrijfsNaam,
        // createdAt is the modification time, koperNummer is the registration number and
        // GLNLocatieCode is the location GLN.
        return "Company{" +
                "companyId='" + bedrijfsGLN + '\'' +
                ", company='" + bedrijfsNaam + '\'' +
                ", createdAt=" + modificatieDatumTijd +
                ", koperNummer=" + rfhRegistratieNummer +
                ", GLNLocatieCode='" + locatieGLN + '\'' +
                '}';
    }

    public int getRfhRegistratieNummer() {
        return rfhRegistratieNummer;
    }

    public void setRfhRegistratieNummer(int rfhRegistratieNummer) {
        this.rfhRegistratieNummer = rfhRegistratieNummer;
    }

    public String getLocatieGLN() {
        return locatieGLN;
    }

    public void setLocatieGLN(String locatieGLN) {
        this.locatieGLN = locatieGLN;
    }
}
