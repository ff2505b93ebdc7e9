/*
 * Maps one row of the Velden table through ORMLite and also carries per-use state that is never
 * persisted: a current value plus settings named like those in ScanTypeVeld. Only the first five
 * fields have @DatabaseField, so a query fills those and leaves the rest at their defaults (null,
 * false, 0) until setters are called. getAndroidId, getAndroidLabelId and getAndroidImageViewId
 * derive integer view IDs from veldID by adding fixed offsets. isLeeg reports whether the current
 * value is null or empty.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Entiteit voor de Velden-tabel.
 *
 */
@DatabaseTable(tableName = "Velden")
public final class Veld {

    /**
     * Marked id rather than generatedId, so the caller supplies this key. It is also the base for
     * the three derived view IDs below.
     */
    @DatabaseField(id = true, columnName = "VeldID")
    private int veldID;

    @DatabaseField(columnName = "Naam")
    private String naam;

    @DatabaseField(columnName = "Mapping")
    private String mapping;

    @DatabaseField(columnName = "HandmatigeInvoer")
    private boolean handmatigeInvoer;

    @DatabaseField(columnName = "HandmatigeInvoerType")
    private String handmatigeInvoerType;

    private String waarde;

    private boolean verplicht;

    private boolean opslaanAlsDefault;

    private int defaultResetTimeout;

    private boolean optioneel;

    private boolean verborgen;

    private boolean bufferInclude;

    private int niveau;

    public int getVeldID() {
        return veldID;
    }

    public void setVeldID(int veldID) {
        this.veldID = veldID;
    }

    public String getNaam() {
        return naam;
    }

    public void setNaam(String naam) {
        this.naam = naam;
    }

    public String getMapping() {
        return mapping;
    }

    public void setMapping(String mapping) {
        this.mapping = mapping;
    }

    public boolean isHandmatigeInvoer() {
        return handmatigeInvoer;
    }

    public void setHandmatigeInvoer(boolean handmatigeInvoer) {
        this.handmatigeInvoer = handmatigeInvoer;
    }

    public String getWaarde() {
        return waarde;
    }

    public void setWaarde(String waarde) {
        this.waarde = waarde;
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

    /**
     * Chooses the offset by input mode: with veldID 7 this returns 307 when handmatigeInvoer is
     * true and 207 when it is false. Changing the flag after a view has been created therefore
     * changes the ID this method reports.
     */
    public int getAndroidId() {
        if (isHandmatigeInvoer()) {
            return getVeldID() + 300;
        }
        else {
            return getVeldID() + 200;
        }
    }

    /**
     * Adds 400, so veldID 7 gives 407.
     */
    public int getAndroidImageViewId() {
        return getVeldID() + 400;
    }

    /**
     * Adds 100, so veldID 7 gives 107.
     */
    public int getAndroidLabelId() {
        return getVeldID() + 100;
    }

    public String getHandmatigeInvoerType() {
        return handmatigeInvoerType;
    }

    public void setHandmatigeInvoerType(String handmatigeInvoerType) {
        this.handmatigeInvoerType = handmatigeInvoerType;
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

    /**
     * Geeft aan of dit veld geen gegevens bevat.
     *
     * @return True als het veld leeg is.
     */
    public boolean isLeeg() {
        // A value of only spaces, such as " ", is not empty and returns false. The null check runs
        // first, so isEmpty is never called on null.
        return getWaarde() == null || getWaarde().isEmpty();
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
        return "Veld{" +
                "veldID=" + veldID +
                ", naam='" + naam + '\'' +
                ", mapping='" + mapping + '\'' +
                ", handmatigeInvoer=" + handmatigeInvoer +
                ", handmatigeInvoerType='" + handmatigeInvoerType + '\'' +
                ", waarde='" + waarde + '\'' +
                ", verplicht=" + verplicht +
                ", opslaanAlsDefault=" + opslaanAlsDefault +
                ", defaultResetTimeout=" + defaultResetTimeout +
                ", optioneel=" + optioneel +
                ", verborgen=" + verborgen +
                ", bufferInclude=" + bufferInclude +
                ", niveau=" + niveau +
                '}';
    }
}
