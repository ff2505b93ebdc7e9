package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;

import nl.melnobex.ilos.database.repositories.interfaces.IGPSLocatieTrackingRepository;
import nl.melnobex.scanplatform.database.entities.GPSLocationTracking;

/**
 * Class die een repository van GPSLocatieTracking voorziet
 */
public final class GPSLocatieTrackingRepository extends GenericRepository<GPSLocationTracking, Integer> implements IGPSLocatieTrackingRepository 
{
	/**
	 * Constructor waarbij een valide dao moet worden opgegeven
	 * @param gpsLocatieTrackingDao
	 */
	public GPSLocatieTrackingRepository(Dao<GPSLocationTracking, Integer> gpsLocatieTrackingDao) 
	{
		super(gpsLocatieTrackingDao);
	}

	/**
	 * Vraag het aantal opgeslagen posities op
	 * @return Number met aantal locaties
	 */
	@Override
	public int getAantalLocaties() 
	{
		// A failed query or an unparseable count yields 0, not an error.
		String query = "SELECT COUNT(GpsLocatieTrackingID) FROM GPSLocatieTrackings";
		return queryScalarInt(query);
	}

	/**
	 * Verwijder alle opgeslagen posities
	 * @return true als verwijderen succesvol was, anders false
	 */
	@Override
	public boolean verwijderAlles()
	{
		try
		{
			TableUtils.clearTable(dao.getConnectionSource(), GPSLocationTracking.class);
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Voeg een nieuwe positie toe
	 * @param gps instantie van een geldige positie
	 * @return true als aanmaken succesvol was, anders false
	 */
	@Override
	public boolean create(GPSLocationTracking gps) 
	{
		try
		{
			// The returned row count is not checked. Only an exception yields false.
			dao.create(gps);
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
	}
}
