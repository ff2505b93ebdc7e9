/*
 * Maps rows of the Locaties table, keyed by a location GLN string, to objects holding a location
 * name and a modification time.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "Locaties")
public final class LocatieGLN {

    @DatabaseField(columnName = "LocatieGLN", id = true)
    private String locatieGLN;
    @DatabaseField(columnName = "Locatie")
    private String locatie;

    /**
     * The column is named ModificationDateTime here, unlike ModificatieDatumTijd in the Bedrijven
     * mapping; the default of construction time is replaced by the stored value on read.
     */
    @DatabaseField(columnName = "ModificationDateTime")
    private Date modificatieDatumTijd = new Date();

    public String getLocatieGLN() {
        return locatieGLN;
    }

    public void setLocatieGLN(String locatieGLN) {
        this.locatieGLN = locatieGLN;
    }

    public String getLocatie() {
        return locatie;
    }

    public void setLocatie(String locatie) {
        this.locatie = locatie;
    }

    public Date getModificatieDatumTijd() {
        return modificatieDatumTijd;
    }

    public void setModificatieDatumTijd(Date modificatieDatumTijd) {
        this.modificatieDatumTijd = modificatieDatumTijd;
    }
}
