/*
 * Maps one row of the ScanTypeVelden table through ORMLite annotations. Each row links a scan type
 * to a field by their integer IDs and carries settings for that link: order, level, several flags
 * and a reset timeout. Every column is a private field with a plain getter and setter, so the
 * object holds no logic. The unique index spanning ScanTypeID and VeldID is the only rule this
 * class places on the data.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Entiteit voor de ScanTypeVelden-tabel.
 *
 */
@DatabaseTable(tableName = "ScanTypeVelden")
public final class ScanTypeVeld {

    /**
     * The database assigns this key on insert; a new object leaves it at 0 and ORMLite writes the
     * generated value back into the field after create.
     */
    @DatabaseField(generatedId = true, columnName = "ScanTypeVeldID")
    private int scanTypeVeldID;

    /**
     * ScanTypeID and VeldID share the index name ScanTypeVeld, so ORMLite builds one composite
     * unique index over both columns. A scan type can therefore hold a given field only once, and
     * inserting a second row with the same pair, for example 3 and 12, fails in the database.
     */
    @DatabaseField(uniqueIndexName = "ScanTypeVeld", columnName = "ScanTypeID")
    private int scanTypeID;

    /**
     * Holds a value of the VeldID column; without a foreign-field annotation ORMLite does not load
     * or check the matching Veld.
     */
    @DatabaseField(uniqueIndexName = "ScanTypeVeld", columnName = "VeldID")
    private int veldID;

    @DatabaseField(columnName = "Volgorde")
    private int volgorde;

    @DatabaseField(columnName = "Niveau")
    private int niveau;

    @DatabaseField(columnName = "Verplicht")
    private boolean verplicht;

    @DatabaseField(columnName = "Optioneel")
    private boolean optioneel;

    @DatabaseField(columnName = "Verborgen")
    private boolean verborgen;

    @DatabaseField(columnName = "OpslaanAlsDefault")
    private boolean opslaanAlsDefault;

    /**
     * The property name differs from the column name by case (Timeout against TimeOut), so ORMLite
     * queries that filter on this column must use DefaultResetTimeOut.
     */
    @DatabaseField(columnName = "DefaultResetTimeOut")
    private int defaultResetTimeout;

    @DatabaseField(columnName = "BufferInclude")
    private boolean bufferInclude;

    public int getScanTypeVeldID() {
        return scanTypeVeldID;
    }

    public void setScanTypeVeldID(int scanTypeVeldID) {
        this.scanTypeVeldID = scanTypeVeldID;
    }

    public int getScanTypeID() {
        return scanTypeID;
    }

    public void setScanTypeID(int scanTypeID) {
        this.scanTypeID = scanTypeID;
    }

    public int getVeldID() {
        return veldID;
    }

    public void setVeldID(int veldID) {
        this.veldID = veldID;
    }

    public int getVolgorde() {
        return volgorde;
    }

    public void setVolgorde(int volgorde) {
        this.volgorde = volgorde;
    }

    public boolean isVerplicht() {
        return verplicht;
    }

    public void setVerplicht(boolean verplicht) {
        this.verplicht = verplicht;
    }

    public boolean isOpslaanAlsDefault() {
        return opslaanAlsDefault;
    }

    public void setOpslaanAlsDefault(boolean opslaanAlsDefault) {
        this.opslaanAlsDefault = opslaanAlsDefault;
    }

    public int getDefaultResetTimeout() {
        return defaultResetTimeout;
    }

    public void setDefaultResetTimeout(int defaultResetTimeout) {
        this.defaultResetTimeout = defaultResetTimeout;
    }

    public boolean isOptioneel() {
        return optioneel;
    }

    public void setOptioneel(boolean optioneel) {
        this.optioneel = optioneel;
    }

    public boolean isVerborgen() {
        return verborgen;
    }

    public void setVerborgen(boolean verborgen) {
        this.verborgen = verborgen;
    }

    public boolean isBufferInclude() {
        return bufferInclude;
    }

    public void setBufferInclude(boolean bufferInclude) {
        this.bufferInclude = bufferInclude;
    }

    public int getNiveau() {
        return niveau;
    }

    public void setNiveau(int niveau) {
        this.niveau = niveau;
    }

    @Override
    public String toString() {
        // Lists every persisted column in declaration order, for logging.
        return "ScanTypeVeld{" +
                "scanTypeVeldID=" + scanTypeVeldID +
                ", scanTypeID=" + scanTypeID +
                ", veldID=" + veldID +
                ", volgorde=" + volgorde +
                ", niveau=" + niveau +
                ", verplicht=" + verplicht +
                ", optioneel=" + optioneel +
                ", verborgen=" + verborgen +
                ", opslaanAlsDefault=" + opslaanAlsDefault +
                ", defaultResetTimeout=" + defaultResetTimeout +
                ", bufferInclude=" + bufferInclude +
                '}';
    }
}
