package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;

import nl.melnobex.ilos.database.repositories.interfaces.IPersoonRepository;
import nl.melnobex.ilos.entities.database.Medewerker;

/**
 * Repository class for the medewerkers.
 */
public final class PersoonRepository implements IPersoonRepository {

    private final Dao<Medewerker, Integer> personDao;

    /**
     * Constructor; requires a valid DAO.
     * @param personDao DAO that is used to interact with the Medewerker database table
     */
    public PersoonRepository(Dao<Medewerker, Integer> personDao) 
    {
        this.personDao = personDao;
    }

    /**
     * Delete all Medewerkers from the database.
     * @return Indicates that the operation was successful.
     */
    @Override
	public boolean deleteAll() 
    {
        try {
            // Removes every Medewerker row; the table itself is kept.
            TableUtils.clearTable(personDao.getConnectionSource(), Medewerker.class);
            return true;
        }catch (Exception ex) {
            return false;
        }
    }

    /**
     * Create a new medewerker record in the database.
     * @param persoon Contains an instance of a valid medewerker.
     * @return Indicates that the operation was a success.
     */
    @Override
	public boolean create(Medewerker persoon) 
    {
        try {
        	// The row count from create is not checked. Only an exception yields false.
        	personDao.create(persoon);
            return true;
        } catch (Exception ex) {
            return false;
        }   
    }
    
    /**
     * Return a medewerker by its id. 
     * @param id The id of the medewerker to look up
     * @return Instance of the resolved medewerker
     */
    @Override
	public Medewerker getById(int id) 
    {
        try {
            // Null both when no medewerker has this id and when the query fails.
            return personDao.queryForId(id);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Check whether any medewerkers exist in the database.
     * @return Indicates whether at least one medewerker exists.
     */
    @Override
	public boolean hasPersons() 
    { 
        try {
            // Counts the whole table. A failing query is reported as no persons.
            return personDao.countOf() >= 1;
        } catch (Exception ex) {
            return false;
        }
    }
   
}
