/*
 * Maps one row of the VeldBarcodes table through ORMLite, pairing a field ID with a barcode ID
 * under a database-generated key of its own.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Entiteit voor de VeldBarcodes-tabel.
 *
 */
@DatabaseTable(tableName = "VeldBarcodes")
public final class VeldBarcode {

    @DatabaseField(generatedId = true, columnName = "VeldBarcodeID")
    private int veldBarcodeId;

    /**
     * VeldID and BarcodeID share the index name VeldBarcode, forming one composite unique index.
     * The same field and barcode pair can be stored only once, while each side may appear in many
     * pairs.
     */
    @DatabaseField(uniqueIndexName = "VeldBarcode", columnName = "VeldID")
    private int veldId;

    @DatabaseField(uniqueIndexName = "VeldBarcode", columnName = "BarcodeID")
    private int barcodeId;

    public int getVeldBarcodeId() {
        return veldBarcodeId;
    }

    public void setVeldBarcodeId(int veldBarcodeId) {
        this.veldBarcodeId = veldBarcodeId;
    }

    public int getVeldId() {
        return veldId;
    }

    public void setVeldId(int veldId) {
        this.veldId = veldId;
    }

    public int getBarcodeId() {
        return barcodeId;
    }

    public void setBarcodeId(int barcodeId) {
        this.barcodeId = barcodeId;
    }

    @Override
    public String toString() {
        // Logs show this object under the label FieldBarcode.
        return "FieldBarcode{" +
                "veldBarcodeId=" + veldBarcodeId +
                ", veldId=" + veldId +
                ", barcodeId=" + barcodeId +
                '}';
    }
}
