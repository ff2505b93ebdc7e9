/*
 * Persists scan type records through the dao inherited from GenericRepository and answers ordered,
 * counted and filtered queries on them. Every method swallows exceptions and reports a fallback
 * value instead. Writes and the buffer check give false, lookups give null and the count gives
 * zero.
 */
package nl.melnobex.ilos.database.repositories.ormlite.scantypes;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.util.List;

import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeRepository;
import nl.melnobex.ilos.database.repositories.ormlite.GenericRepository;
import nl.melnobex.ilos.entities.database.ScanType;

public final class ScanTypeRepository extends GenericRepository<ScanType, Integer> implements IScanTypeRepository {

    public ScanTypeRepository(Dao<ScanType, Integer> scanTypeDao) {
        super(scanTypeDao);
    }

    @Override
    public boolean create(int scanTypeID, String name, int externalScanTypeId, int sortOrder, boolean bufferIncrease,
                          boolean bufferDecrease) {

        try {
            final ScanType scanType = new ScanType();

            scanType.setScanTypeId(scanTypeID);
            scanType.setNaam(name);
            scanType.setIlosId(externalScanTypeId);
            scanType.setSorteerVolgorde(sortOrder);
            scanType.setBufferOpbouwen(bufferIncrease);
            scanType.setBufferAfbouwen(bufferDecrease);

            // Inserts without first removing an existing row with the same id.
            dao.create(scanType);
            return true;
        } catch (Exception ex) {
            return false;
        }


    }

    @Override
    public boolean delete(int scanTypeId) {
        try {
            dao.deleteById(scanTypeId);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean deleteAll() {
        try {
            TableUtils.clearTable(dao.getConnectionSource(), ScanType.class);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public List<ScanType> getAll() {
        try {
            QueryBuilder<ScanType, Integer> qb = dao.queryBuilder();
            // Sorted ascending by SorteerVolgorde, and by Naam where two scan types share the same
            // sort order.
            qb.orderBy("SorteerVolgorde", true);
            qb.orderBy("Naam", true);
            return qb.query();
        } catch (Exception ex) {
            // Failure returns null, whereas an empty table gives an empty list.
            return null;
        }
    }

    @Override
    public int getCount() {
        try {
            // countOf returns a long, which is cast down to the int the interface returns. A
            // failure yields 0, the same answer as an empty table.
            return (int) dao.countOf();
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    public boolean hasScanTypesWithBufferSettings() {
        boolean hasBufferSettings = false;

        try {
            QueryBuilder<ScanType, Integer> qb = dao.queryBuilder();
            Where<ScanType, Integer> whereBuilder = qb.where();

            // Builds WHERE BufferOpbouwen = true OR BufferAfbouwen = true. Both eq clauses are
            // made on the same Where object that or then combines.
            whereBuilder.or(
                    whereBuilder.eq("BufferOpbouwen", true),
                    whereBuilder.eq("BufferAfbouwen", true));

            // Only the number of matching rows is fetched, not the rows themselves; a single match
            // is enough to return true.
            if (qb.countOf() >= 1) {
                hasBufferSettings = true;
            }

        } catch (Exception ex) {
            return false;
        }

        return hasBufferSettings;
    }

    @Override
    public ScanType getById(int scanTypeID) {
        try {
            // queryForId returns null when no row has this id, so null here means either not found
            // or a failure.
            return dao.queryForId(scanTypeID);
        } catch (Exception ex) {
            return null;
        }
    }
}
