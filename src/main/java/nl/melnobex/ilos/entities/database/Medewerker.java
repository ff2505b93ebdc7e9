package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Medewerkers")
public final class Medewerker {
    /**
     * The employee number from the server is the key; it is scanned and looked up directly, so the
     * database does not generate it.
     */
    @DatabaseField(columnName = "MedewerkerID", id = true)
    private int medewerkerID;
    @DatabaseField(columnName = "Naam")
    private String naam;

    public int getMedewerkerID() {
        return medewerkerID;
    }

    public void setMedewerkerID(int medewerkerID) {
        this.medewerkerID = medewerkerID;
    }

    public String getNaam() {
        return naam;
    }

    public void setNaam(String naam) {
        this.naam = naam;
    }

    @Override
    public String toString() {
        return "Medewerker{" +
                "medewerkerID=" + medewerkerID +
                ", naam='" + naam + '\'' +
                '}';
    }
}
