/*
 * Maintains the link rows that attach a barcode id to a field id. BarcodeRepository joins on these
 * rows when listing a scan type's barcodes. Failures are caught and reported as false.
 */
package nl.melnobex.ilos.database.repositories.ormlite.scantypes;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;

import nl.melnobex.ilos.database.repositories.interfaces.IVeldBarcodeRepository;
import nl.melnobex.ilos.entities.database.VeldBarcode;

public final class VeldBarcodeRepository implements IVeldBarcodeRepository {

    private final Dao<VeldBarcode, Integer> fieldBarcodeDao;

    public VeldBarcodeRepository(Dao<VeldBarcode, Integer> fieldBarcodeDao) {
        this.fieldBarcodeDao = fieldBarcodeDao;
    }

    @Override
    public boolean deleteAll() {
        try {
            TableUtils.clearTable(fieldBarcodeDao.getConnectionSource(), VeldBarcode.class);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean create(int veldID, int barcodeID) {
        // Only the two ids are set. Neither is checked against the Veld or Barcode tables here,
        // and an earlier identical link is not removed.
        final VeldBarcode fb = new VeldBarcode();

        fb.setVeldId(veldID);
        fb.setBarcodeId(barcodeID);

        try {
            fieldBarcodeDao.create(fb);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

}
