package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.table.TableUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nl.melnobex.ilos.database.repositories.interfaces.IScanRepository;
import nl.melnobex.ilos.utils.Conversies;
import nl.melnobex.scanplatform.database.entities.Status;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

/**
 * Repository voor het beheer van scans
 */
public final class ScanRepository extends GenericRepository <Status, Integer> implements IScanRepository
{
	/**
	 * Same DAO as the inherited dao, kept under its own name.
	 */
	private final Dao<Status, Integer> scanDao;
    private final Dao<StatusExtraInformation, Integer> scanExtraInformatieDao;

    /**
     * Constructor, vereist twee valide dao's
     * @param scanDao
     * @param scanExtraInformatieDao
     */
    public ScanRepository(Dao<Status, Integer> scanDao, Dao<StatusExtraInformation, Integer> scanExtraInformatieDao) 
    {
       super(scanDao);
       this.scanDao = scanDao;
       this.scanExtraInformatieDao = scanExtraInformatieDao;
    }

    /**
     * Create a new instance of scan, with or without additional information.
     * @param scan The scan to save.
     * @param scanExtraInformationList The list of additional information.
     * @return A value indicating whether the create operation was a success.
     */
    @Override
	public boolean create(Status scan, List<StatusExtraInformation> scanExtraInformationList) 
    {
        try {
            // create returns the number of rows inserted, not a generated ID, so 1 here means the
            // scan was stored.
            int id = scanDao.create(scan);
            
            if (id >= 1 && scanExtraInformationList != null) {
                for (StatusExtraInformation model : scanExtraInformationList) {
                    // Links each extra record to the scan, using the status id that create filled
                    // in on the scan object.
                    model.setStatusId(scan.getStatusId());
                    // These are separate inserts. If one fails partway, the scan and the earlier
                    // records stay stored while false is returned.
                    scanExtraInformatieDao.create(model);
                }
            }
            return true;
        } catch (Exception ex) {           
            return false;
        }
    }

    /**
     * Delete all scans.
     * @return A value indicating whether the operation was successfull
     */
    @Override
	public boolean deleteAll() {
        boolean result = false;
        try{
            // Only the Status table is cleared. StatusExtraInformation rows are not removed here.
            TableUtils.clearTable(scanDao.getConnectionSource(), Status.class);
            result= true ;
        } catch (Exception ex) {
           
        }

        return result;
    }

    
    /**
     * Zoek de datum tijd van de oudste scan in de database
     * @return datum tijd van oudste scan
     */
    @Override
	public Date vindOudsteScanDatumTijd() {
        Date firstDateTime = null;
        
        try {
        	 // The minimum arrives as a string. Null is returned when the query or the parsing
        	 // fails.
        	 GenericRawResults<Date> rawResults = scanDao.queryRaw("SELECT MIN(ScanDatumTijd) FROM Scans", new RawRowMapper<Date>() {
 				@Override
 				public Date mapRow(String[] columnNames, String[] resultColumns) {
 					return Conversies.StringNaarDate(resultColumns[0]);
 				}
         	 });
        	
         	List<Date> dates = rawResults.getResults();
         	rawResults.close();
         	firstDateTime = dates.get(0);
        }
        catch (Exception ex) {
            // Failed to fetch first date time.
        }
        
        return firstDateTime;
    }
    
    
    /**
     * Vraag het aantal te versturen scans op
     * @return aantal scans wat wacht op verzending
     */
    @Override
	public int getQuantityToSend()
    {  
    	// Counts every row in Scans, so every stored scan counts as waiting to be sent.
    	String query = "SELECT COUNT(ScanID) FROM Scans";
        return queryScalarInt(query);
    }
       
       
    /**
     * Vraag het aantal scans op dat langer dan een minuut geleden is aangemaakt
     * @return aantal scans ouder dan een minuut
     */
    @Override
	public int getQuantityOlderThanOneMinute()
    {
    	Date currentDateTime = new Date();
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTime(currentDateTime);
    	calendar.add(Calendar.MINUTE, -1);
    	Date terugKijkDatumTijd = calendar.getTime();
    	// The SQL compares text, so this is correct only if CreatieDatumTijd uses the same
    	// pattern. For example, at 10:05:30 local time the cutoff is 10:04:30.
    	SimpleDateFormat changeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US); 
    	String query = "SELECT COUNT(ScanID) FROM Scans WHERE CreatieDatumTijd < '" + changeFormat.format(terugKijkDatumTijd) + "'";        
        return queryScalarInt(query);       	
    }       
}
