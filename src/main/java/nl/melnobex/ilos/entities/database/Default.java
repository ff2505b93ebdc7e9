package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * This is the database entity for the default values of various settings.
 */
@DatabaseTable(tableName = "Defaults")
public final class Default {

    /**
     * The default ID.
     */
    @DatabaseField(columnName = "DefaultID", generatedId = true)
    private int defaultId;

    /**
     * The field id this default belongs to.
     */
    @DatabaseField(columnName = "VeldID")
    private int fieldID;

    /**
     * The value for the default field.
     */
    @DatabaseField(columnName = "Waarde")
    private String value;

    /**
     * The timeout after which this default is reset.
     */
    @DatabaseField(columnName = "ResetTimeout")
    private int resetTimeout;

    /**
     * The scantype this default belongs to.
     */
    @DatabaseField(canBeNull = true, columnName = "ScanTypeID")
    private int scanTypeID;

    /**
     * Stays 0 on a new object until the database assigns an id on insert.
     */
    public int getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(int defaultId) {
        this.defaultId = defaultId;
    }

    /**
     * Refers to a field by plain id; no foreign key is declared.
     */
    public int getFieldID() {
        return fieldID;
    }

    public void setFieldID(int fieldID) {
        this.fieldID = fieldID;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returned exactly as stored. No unit conversion happens here.
     */
    public int getResetTimeout() {
        return resetTimeout;
    }

    public void setResetTimeout(int resetTimeout) {
        this.resetTimeout = resetTimeout;
    }

    /**
     * Returns 0 when no scan type was set, because the field is a primitive int.
     */
    public int getScanTypeID() {
        return scanTypeID;
    }

    public void setScanTypeID(int scanTypeID) {
        this.scanTypeID = scanTypeID;
    }
}
