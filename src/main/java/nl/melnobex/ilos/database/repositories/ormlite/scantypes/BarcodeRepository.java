/*
 * Stores barcode definitions through an ORMLite DAO and reads back the barcodes that belong to a
 * scan type. Every method catches all exceptions and turns them into a return value: false for
 * writes and null for the query. Callers never see a database exception and must check the result
 * instead.
 */
package nl.melnobex.ilos.database.repositories.ormlite.scantypes;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.table.TableUtils;

import java.util.List;

import nl.melnobex.ilos.database.repositories.interfaces.IBarcodeRepository;
import nl.melnobex.ilos.entities.database.Barcode;

public final class BarcodeRepository implements IBarcodeRepository {

    /**
     * DAO for the Barcode table; deleteAll also takes the connection source from it to clear the
     * table.
     */
    private final Dao<Barcode, Integer> barcodeDao;

    public BarcodeRepository(Dao<Barcode, Integer> barcodeDao) {
        this.barcodeDao = barcodeDao;
    }

    @Override
    public boolean create(Barcode barcode) {
        try {
            // Removing any row with the same id first makes create act as insert-or-replace.
            // delete reports failure as false rather than throwing, so the insert is still
            // attempted if this step fails.
            delete(barcode.getBarcodeId());
            barcodeDao.create(barcode);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean delete(int barcodeID) {
        try {
            barcodeDao.deleteById(barcodeID);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean deleteAll() {
        try {
            TableUtils.clearTable(barcodeDao.getConnectionSource(), Barcode.class);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean create(int barcodeID, String type, int lengte, String validatie, String lookup) {

        Barcode barcode = new Barcode();

        barcode.setBarcodeId(barcodeID);
        barcode.setType(type);
        barcode.setLengte(lengte);
        barcode.setValidatie(validatie);
        barcode.setLookup(lookup);

        // create the barcode
        try {
            // Unlike create(Barcode), this overload does not delete an existing row with the same
            // id before inserting.
            barcodeDao.create(barcode);
            return true;
        } catch (Exception ex) {
            return false;
        }

    }

    @Override
    public List<Barcode> getBarcodesByScanTypeId(int scanTypeId) {
        try {
            // The query joins Barcodes to VeldBarcodes and keeps only links whose VeldID is one of
            // the scan type's fields in ScanTypeVelden. A barcode linked to two such fields
            // therefore comes back twice, once per VeldID.
            final GenericRawResults<Barcode> rawResults = barcodeDao.queryRaw(
                    "SELECT B.BarcodeID, Type, Lengte, Validatie, Lookup, VeldID FROM Barcodes B " +
                            "INNER JOIN VeldBarcodes VB ON (B.BarcodeID = VB.BarcodeID) " +
                            "WHERE VB.VeldID IN (SELECT STF.VeldID FROM ScanTypeVelden STF WHERE STF.ScanTypeID = ?)",
                    new RawRowMapper<Barcode>() {
                        @Override
                        public Barcode mapRow(String[] columnNames, String[] resultColumns) {
                            final Barcode barcode = new Barcode();
                            // Columns are read by position, so indexes 0 to 5 must stay in the
                            // order of the SELECT list. A null or non-numeric value in an integer
                            // column makes Integer.valueOf throw, and the whole method then
                            // returns null.
                            barcode.setBarcodeId(Integer.valueOf(resultColumns[0]));
                            barcode.setType(resultColumns[1]);
                            barcode.setLengte(Integer.valueOf(resultColumns[2]));
                            barcode.setValidatie(resultColumns[3]);
                            barcode.setLookup(resultColumns[4]);
                            barcode.setVeldId(Integer.valueOf(resultColumns[5]));
                            return barcode;
                        }
                    }, String.valueOf(scanTypeId)
            );

            final List<Barcode> barcodes = rawResults.getResults();
            // getResults has already read every row into the list, so closing the raw results here
            // does not empty it.
            rawResults.close();
            return barcodes;

        } catch (Exception ex) {
            // null signals a failure, distinct from the empty list returned when the scan type has
            // no barcodes.
            return null;
        }
    }
}
