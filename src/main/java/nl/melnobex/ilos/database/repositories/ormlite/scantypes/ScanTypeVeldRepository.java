/*
 * Writes and clears the rows that attach a field to a scan type, together with that field's
 * settings for that scan type. These settings include order, required, hidden and default
 * handling. Exceptions are caught and reported as false.
 */
package nl.melnobex.ilos.database.repositories.ormlite.scantypes;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;

import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeVeldRepository;
import nl.melnobex.ilos.entities.database.ScanTypeVeld;

public final class ScanTypeVeldRepository implements IScanTypeVeldRepository {

    private final Dao<ScanTypeVeld, Integer> scanTypeVeldDao;


    public ScanTypeVeldRepository(Dao<ScanTypeVeld, Integer> scanTypeFieldDao) {
        this.scanTypeVeldDao = scanTypeFieldDao;
    }

    @Override
    public boolean deleteAll() {
        try {
            // Empties the whole table in one call rather than deleting row by row.
            TableUtils.clearTable(scanTypeVeldDao.getConnectionSource(), ScanTypeVeld.class);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean create(int scanTypeID, int fieldId, boolean required, boolean optional, int sortOrder, boolean saveAsDefault,
                          int defaultResetTimeout, boolean hidden, boolean bufferInclude, int level) {
        // create the object
        final ScanTypeVeld stv = new ScanTypeVeld();

        // Each parameter goes to its matching setter, though the names differ, for example hidden
        // to setVerborgen and level to setNiveau.
        stv.setScanTypeID(scanTypeID);
        stv.setVeldID(fieldId);
        stv.setVerborgen(hidden);
        stv.setVerplicht(required);
        stv.setOptioneel(optional);
        stv.setVolgorde(sortOrder);
        stv.setOpslaanAlsDefault(saveAsDefault);
        stv.setDefaultResetTimeout(defaultResetTimeout);
        stv.setBufferInclude(bufferInclude);
        stv.setNiveau(level);

        // create the object
        try {
            // No existing row for the same scan type and field is looked up or removed before this
            // insert.
            scanTypeVeldDao.create(stv);

            return true;
        } catch (Exception ex) {
            return false;
        }


    }
}
