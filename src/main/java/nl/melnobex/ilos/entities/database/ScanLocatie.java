/*
 * ORMLite entity for the ScanLocaties table: a scan location with name, GLN, a list-visibility
 * flag and a handover company GLN. Identity for equals and hashCode rests on the id and name
 * together, and toString yields only the name.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Objects;

@DatabaseTable(tableName = "ScanLocaties")
public final class ScanLocatie {

    @DatabaseField(columnName = "ScanLocatieID", id = true)
    private int scanLocatieID;

    @DatabaseField(columnName = "LocatieNaam")
    private String locatieNaam;

    @DatabaseField(columnName = "LocatieGLN")
    private String locatieGLN;

    @DatabaseField(columnName = "ZichtbaarInLijst")
    private boolean zichtbaarInLijst;

    @DatabaseField(columnName = "OverdrachtBedrijfsGLN")
    private String overdrachtBedrijfsGLN;


    public int getScanLocatieID() {
        return scanLocatieID;
    }

    public void setScanLocatieID(int scanLocatieID) {
        this.scanLocatieID = scanLocatieID;
    }

    public String getLocatieNaam() {
        return locatieNaam;
    }

    public void setLocatieNaam(String locatieNaam) {
        this.locatieNaam = locatieNaam;
    }

    public String getLocatieGLN() {
        return locatieGLN;
    }

    public void setLocatieGLN(String locatieGLN) {
        this.locatieGLN = locatieGLN;
    }

    public boolean isZichtbaarInLijst() {
        return zichtbaarInLijst;
    }

    public void setZichtbaarInLijst(boolean zichtbaarInLijst) {
        this.zichtbaarInLijst = zichtbaarInLijst;
    }

    public String getOverdrachtBedrijfsGLN() {
        return overdrachtBedrijfsGLN;
    }

    public void setOverdrachtBedrijfsGLN(String overdrachtBedrijfsGLN) {
        this.overdrachtBedrijfsGLN = overdrachtBedrijfsGLN;
    }

    @Override
    public String toString() {
        // Returns only the name, so converting the object to text shows e.g. "Hal 3", and gives
        // null when no name is set.
        return getLocatieNaam();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof ScanLocatie) {
            ScanLocatie sl = (ScanLocatie)obj;
            // GLN, visibility and handover GLN are ignored: two objects with id 3 and name "Hal 3"
            // but different GLNs are equal; a null obj fails instanceof and falls through to
            // false.
            return Objects.equals(sl.getLocatieNaam(), locatieNaam) && sl.getScanLocatieID() == scanLocatieID;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects share a hash code in
        // hash-based collections.
        return Objects.hash(locatieNaam, scanLocatieID);
    }
}
