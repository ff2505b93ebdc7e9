/*
 * Maps one row of the Barcodes table to an object through ORMLite annotations, with getters and
 * setters for each column and a toString for logging. The id is given by the application rather
 * than generated, and one extra field lives only in memory.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Barcodes")
public final class Barcode {
    /**
     * Primary key supplied by the caller (id = true), so it must be set before a row is created;
     * nothing is generated for it.
     */
    @DatabaseField(columnName = "BarcodeID", id = true)
    private int barcodeId;
    @DatabaseField(columnName = "Type")
    private String type;
    @DatabaseField(columnName = "Lengte")
    private int lengte;
    @DatabaseField(columnName = "Validatie")
    private String validatie;
    @DatabaseField(columnName = "Lookup")
    private String lookup;
    /**
     * Has no DatabaseField annotation, so ORMLite neither stores nor loads it; it stays 0 on rows
     * read from the table until setVeldId is called.
     */
    private int veldId;

    public int getBarcodeId() {
        return barcodeId;
    }

    public void setBarcodeId(int barcodeId) {
        this.barcodeId = barcodeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLengte() {
        return lengte;
    }

    public void setLengte(int lengte) {
        this.lengte = lengte;
    }

    public String getValidatie() {
        return validatie;
    }

    public void setValidatie(String validatie) {
        this.validatie = validatie;
    }

    public String getLookup() {
        return lookup;
    }

    public void setLookup(String lookup) {
        this.lookup = lookup;
    }

    public int getVeldId() {
        return veldId;
    }

    public void setVeldId(int veldId) {
        this.veldId = veldId;
    }

    @Override
    public String toString() {
        return "Barcode{" +
                "barcodeId=" + barcodeId +
                ", type='" + type + '\'' +
                ", lengte=" + lengte +
                ", validatie='" + validatie + '\'' +
                ", lookup='" + lookup + '\'' +
                ", veldId=" + veldId +
                '}';
    }
}
