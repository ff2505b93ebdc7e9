package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.util.List;

import nl.melnobex.ilos.database.repositories.interfaces.IScanLocatieRepository;
import nl.melnobex.ilos.entities.database.ScanLocatie;

/**
 * Repository for ScanLocatie records.
 */
public final class ScanLocatieRepository implements IScanLocatieRepository {
	
	private final Dao<ScanLocatie, Integer> scanLocatieDao;

    /**
     * Constructor; requires a valid DAO.
     * @param scanLocatieDao The DAO session that will be used.
     */
    public ScanLocatieRepository(Dao<ScanLocatie, Integer> scanLocatieDao) 
    {
        this.scanLocatieDao = scanLocatieDao;
    }

    /**
     * Delete all scan location records from the database.
     * @return A value indicating whether the operation was a success.
     */
    @Override
	public boolean deleteAll() {

        try {
            TableUtils.clearTable(scanLocatieDao.getConnectionSource(), ScanLocatie.class);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Create a new scan location record in the database.
     * @param scanLocatie Contains an instance of a valid ScanLocatie.
     * @return A value indicating whether the operation was successful.
     */
    @Override
	public boolean create(ScanLocatie scanLocatie) {

        try {
        	scanLocatieDao.create(scanLocatie);
            return true;
        } catch (Exception ex) {

        }
        // Reached only after an exception, since success returns inside the try.
        return false;
    }

    /**
     * Get all scan location records that are visible in the list, ordered by name.
     * @return List of available scan locations as an instance of 'ScanLocatie'.
     */
    @Override
	public List<ScanLocatie> getAll() {
        List<ScanLocatie> scanLocaties = null;
        try {
        	QueryBuilder<ScanLocatie, Integer> builder = scanLocatieDao.queryBuilder();
			Where<ScanLocatie, Integer> where = builder.where();
			where.eq("ZichtbaarInLijst", true);
			builder.orderBy("LocatieNaam", true);
			
			scanLocaties = scanLocatieDao.query(builder.prepare());
        } catch (Exception ex) {           
            // Null on failure, while an empty match gives an empty list, so callers must handle
            // both.
            return null;
        }

        return scanLocaties;
    }

    /**
     * Get scan location records by GLNCode.
     * @param gln The GLN code that is presented for query purposes.
     * @return Resolved scan location.
     */
    @Override
	public ScanLocatie getByGLN(String gln) {
        try {
            // queryForEq returns every match, but only the first is used. An empty result makes
            // get(0) throw, so null is returned.
            return scanLocatieDao.queryForEq("LocatieGLN", gln).get(0);
        } catch (Exception ex) {
            return null;
        }
    }
}
