/*
 * ORMLite mapping for the ScanTypeScanGedraging table, where each row attaches one named setting,
 * stored as text along with a data type name, to a scan type id.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ScanTypeScanGedraging")
public final class ScanTypeScanGedrag {
    /**
     * Database-generated id, filled in by ORMLite after a create and 0 before it.
     */
    @DatabaseField(columnName = "ScanTypeScanGedragID", generatedId = true)
    private int scanTypeScanGedragID;
    /**
     * Plain int column without ORMLite's foreign flag, so no scan type object is loaded or checked
     * from it.
     */
    @DatabaseField(columnName = "ScanTypeID")
    private int scanTypeID;
    @DatabaseField(columnName = "Naam")
    private String naam;
    /**
     * Kept as a raw string; this class does no conversion, so reading it as the type named in
     * dataType is up to the caller.
     */
    @DatabaseField(columnName = "Waarde")
    private String waarde;
    @DatabaseField(columnName = "DataType")
    private String dataType;

    public int getScanTypeScanGedragID() {
        return scanTypeScanGedragID;
    }

    public void setScanTypeScanGedragID(int scanTypeScanGedragID) {
        this.scanTypeScanGedragID = scanTypeScanGedragID;
    }

    public int getScanTypeID() {
        return scanTypeID;
    }

    public void setScanTypeID(int scanTypeID) {
        this.scanTypeID = scanTypeID;
    }

    public String getNaam() {
        return naam;
    }

    public void setNaam(String naam) {
        this.naam = naam;
    }

    public String getWaarde() {
        return waarde;
    }

    public void setWaarde(String waarde) {
        this.waarde = waarde;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        return "ScanTypeScanGedrag{" +
                "scanTypeScanGedragID=" + scanTypeScanGedragID +
                ", scanTypeID=" + scanTypeID +
                ", naam='" + naam + '\'' +
                ", waarde='" + waarde + '\'' +
                ", dataType='" + dataType + '\'' +
                '}';
    }
}
