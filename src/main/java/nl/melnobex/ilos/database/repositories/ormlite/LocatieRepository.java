package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.table.TableUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import nl.melnobex.ilos.database.repositories.interfaces.ILocatieRepository;
import nl.melnobex.ilos.entities.api.gln.Location;
import nl.melnobex.ilos.entities.database.LocatieGLN;
import nl.melnobex.ilos.utils.Conversies;

/**
* Repository voor het beheer van locaties
*/
public final class LocatieRepository implements ILocatieRepository 
{

	/**
	 * Locations are keyed by their GLN code string.
	 */
	private final Dao<LocatieGLN, String> locationDao;

    /**
     * Initializes a new instance of the 'LocatieRepository' class.
     *
     * @param locationDao The dao session to use.
     */
    public LocatieRepository(Dao<LocatieGLN, String> locationDao) {
        this.locationDao = locationDao;
    }

    /**
     * Create a new location entry in the database.
     * @param locatie Contains the location as an instance of 'LocatieGLN'.
     * @return A value indicating whether the operation was successful.
     */
    @Override
	public boolean create(LocatieGLN locatie) {
        try {
            locationDao.create(locatie);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
    
    /**
     * Geef de locatie terug die met een specifieke GLN code overeenkomt
     * @param locatieID bevat de GLN code van een locatie
     * @return instantie van LocatieGLN
     */
    @Override
    public LocatieGLN getByLocationId(String locatieID) {
        try {
            // queryForId gives null when no row has this ID. Exceptions also become null, so
            // callers cannot tell the two apart.
            return locationDao.queryForId(locatieID);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Delete a location from the database.
     * @param locatie Contains the location as an instance of 'LocatieGLN'.
     * @return A value indicating whether the operation is successful.
     */
    @Override
	public boolean delete(LocatieGLN locatie) {
        try {
            locationDao.delete(locatie);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Delete a location from the database by its id.
     * @param locatieID Contains the location id.
     * @return A value indicating whether the operation is successful.
     */
    @Override
	public boolean deleteById(String locatieID) {
        try {
            // Returns true even when no row had this ID, because the deleted count is not checked.
            locationDao.deleteById(locatieID);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
    
    /**
     * Delete all locations from the database.
     * @return A value indicating whether the operation was successful.
     */
    @Override
	public boolean deleteAll() {
        try {
            TableUtils.clearTable(locationDao.getConnectionSource(), LocatieGLN.class);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Add or update a list of locations in one batch.
     * @param locaties Contains the list of locations.
     */
    @Override
	public void createListOfLocaties(final List<Location> locaties) {
        try {
            // All inserts run as one batch task. An exception inside stops the loop, so later
            // locations are not stored, and the exception reaches the caller.
            locationDao.callBatchTasks(new Callable<LocatieGLN>() {
				@Override
				public LocatieGLN call() throws Exception {
					for(Location locatie : locaties)
	                {
						LocatieGLN location = new LocatieGLN();
	                    location.setLocatieGLN(locatie.getGlnLocationCode());
	                    location.setLocatie(locatie.getLocation());
	                    location.setModificatieDatumTijd(locatie.getModificationDateTime());                    
	                    // createOrUpdate keys on the GLN code, so a location that already exists
	                    // is overwritten instead of duplicated.
	                    locationDao.createOrUpdate(location);
	                }
					return null;
				}          
            });
        } catch (Exception exception) {
            // Batch has failed; the caller reports that the locations were not stored.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Get the last modification date.
     * @return The date time as an instance of 'Date'.
     */
    @Override
	public Date getLaatsteDatumTijd() {
        try {
        	// The maximum arrives as a string and is parsed by Conversies.StringNaarDate.
        	GenericRawResults<Date> rawResults = locationDao.queryRaw("SELECT MAX(ModificationDateTime) FROM Locaties", new RawRowMapper<Date>() {
				@Override
				public Date mapRow(String[] columnNames, String[] resultColumns)
				{
					return Conversies.StringNaarDate(resultColumns[0]);
				}
        	});
        	
        	List<Date> dates = rawResults.getResults();
        	rawResults.close();
        	return dates.get(0);
        } catch (Exception ex) {
            // On any failure a fixed date at the start of 1970 is returned instead of null, giving
            // callers a lower bound.
            return Conversies.StringNaarDate("1970-01-01 00:00:00");
        }
    }
    
    /**
     * Geef het aantal ingelezen locaties terug
     * @return number met aantal ingelezen locaties
     */
    @Override
	public int getAantal() {      
        String query = "SELECT COUNT(LocatieGLN) FROM Locaties";      
        return voerScalarQueryUit(query);
    }
    
    /**
     * Same approach as GenericRepository.queryScalarInt, but the int is parsed inside the row
     * mapper. Any failure, including an empty result, gives 0.
     */
    private int voerScalarQueryUit(String query)
    {
        try {
        	GenericRawResults<Integer> rawResults = locationDao.queryRaw(query, new RawRowMapper<Integer>() {
				@Override
				public Integer mapRow(String[] columnNames, String[] resultColumns)
				{
					return Integer.parseInt(resultColumns[0]);
				}
			});
        	
        	List<Integer> results = rawResults.getResults();
        	rawResults.close();
        	return results.get(0);
        } catch (Exception ex) {
            return 0;
        }
    }
}
