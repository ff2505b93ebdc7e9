/*
 * Maps the ScanTypes table: each scan type has an id, a name, an ILOS id, a sort order and two
 * buffer flags. Setters for id, name and ILOS id return the object itself for chaining, while the
 * remaining setters return nothing.
 */
package nl.melnobex.ilos.entities.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ScanTypes")
public final class ScanType {
    /**
     * Primary key supplied by the application, not generated, so it must be set before the row is
     * created.
     */
    @DatabaseField(columnName = "ScanTypeID", id = true)
    private int scanTypeId;
    @DatabaseField(columnName = "Naam")
    private String naam;
    @DatabaseField(columnName = "ILOSID")
    private int ilosId;

    @DatabaseField(columnName = "SorteerVolgorde")
    private int sorteerVolgorde;

    /**
     * Two independent boolean columns; the class itself does not relate them or prevent both being
     * true.
     */
    @DatabaseField(columnName = "BufferOpbouwen")
    private boolean bufferOpbouwen;

    @DatabaseField(columnName = "BufferAfbouwen")
    private boolean bufferAfbouwen;


    public int getScanTypeId() {
        return scanTypeId;
    }

    /**
     * Returns this, allowing new ScanType().setScanTypeId(5).setNaam("In").setIlosId(2); a chain
     * cannot continue past setSorteerVolgorde or the buffer setters, which return void.
     */
    public ScanType setScanTypeId(final int scanTypeId) {
        this.scanTypeId = scanTypeId;
        return this;
    }

    public String getNaam() {
        return naam;
    }

    public ScanType setNaam(final String naam) {
        this.naam = naam;
        return this;
    }

    public int getIlosId() {
        return ilosId;
    }

    public ScanType setIlosId(final int ilosId) {
        this.ilosId = ilosId;
        return this;
    }

    public int getSorteerVolgorde() {
        return sorteerVolgorde;
    }

    public void setSorteerVolgorde(final int sorteerVolgorde) {
        this.sorteerVolgorde = sorteerVolgorde;
    }

    public boolean isBufferOpbouwen() {
        return bufferOpbouwen;
    }

    public void setBufferOpbouwen(final boolean bufferOpbouwen) {
        this.bufferOpbouwen = bufferOpbouwen;
    }

    public boolean isBufferAfbouwen() {
        return bufferAfbouwen;
    }

    public void setBufferAfbouwen(final boolean bufferAfbouwen) {
        this.bufferAfbouwen = bufferAfbouwen;
    }

    @Override
    public String toString() {
        return "ScanType{" +
                "scanTypeId=" + scanTypeId +
                ", naam='" + naam + '\'' +
                ", ilosId=" + ilosId +
                ", sorteerVolgorde=" + sorteerVolgorde +
                ", bufferOpbouwen=" + bufferOpbouwen +
                ", bufferAfbouwen=" + bufferAfbouwen +
                '}';
    }
}
