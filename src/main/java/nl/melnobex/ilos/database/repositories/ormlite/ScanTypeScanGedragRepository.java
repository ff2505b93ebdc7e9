package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableUtils;

import java.util.ArrayList;
import java.util.List;

import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeScanGedragRepository;
import nl.melnobex.ilos.entities.database.ScanTypeScanGedrag;

/**
 * Repository for ScanTypeScanGedrag records.
 */
public final class ScanTypeScanGedragRepository implements IScanTypeScanGedragRepository {

	private final Dao<ScanTypeScanGedrag, Integer> scanTypeScanGedragDao;

   
	 /**
    * Initializes a new instance of the 'ScanTypeScanGedragRepository' class.
    *
    * @param scanTypeScanGedragDao The dao to use.
    */
   public ScanTypeScanGedragRepository(Dao<ScanTypeScanGedrag, Integer> scanTypeScanGedragDao) {
       this.scanTypeScanGedragDao = scanTypeScanGedragDao;
   }

   /**
    * Add the profile behaviour relation into the database for a specified scantype.
    * @param scanTypeGedrag Contains an instance of scantype profile behaviour.
    * @return A value indicating whether the operation was successful.
    */
   @Override
 public boolean create(ScanTypeScanGedrag scanTypeGedrag) {
	   
	   try {
		   scanTypeScanGedragDao.create(scanTypeGedrag);
		   return true;
	   } catch (Exception ex) {
           return false;
       }
   }

   /**
    * Check for a behaviour per scantype; not implemented, always returns false.
    * @param scanTypeID The scantype ID.
    * @param name The behaviour name.
    * @return Always false.
    */
   @Override
 public boolean hasValue(int scanTypeID, String name) 
   {       
	   return false;       
   }

   /**
    * Check whether a scan type behaviour exists.
    * @param name The behaviour name.
    * @return A value indicating whether the behaviour is present.
    */
   @Override
 public boolean hasValue(String name) 
   {
       boolean result = false;
       try {
           QueryBuilder<ScanTypeScanGedrag, Integer> queryBuilder = scanTypeScanGedragDao.queryBuilder();
           // True when at least one row has this name, for any scan type. A failure yields false.
           return queryBuilder.where().eq("Naam", name).countOf() >= 1 ;
       } catch (Exception ex) {
          
       }

       return result;
   }

   /**
    * Controleer of er waardes voor de gegeven namen bestaan.
    * @param names De gedragsnamen die gecontroleerd moeten worden.
    * @return True als er waardes gevonden zijn voor minimaal 1 van de gedragsnamen, false als er geen waardes gevonden zijn voor de namen.
    */
   @Override
 public boolean hasValues(String[] names)
   {
       boolean result = false;
       try {
    	   QueryBuilder<ScanTypeScanGedrag, Integer> queryBuilder = scanTypeScanGedragDao.queryBuilder();
           // A single row matching any one of the names is enough.
           return queryBuilder.where().in("Naam", names).countOf() >= 1 ;
       } catch (Exception ex) {
          
       }
       return result;
   }

   /**
    * Delete all records.
    * @return A value indicating whether the operation was successful.
    */
   @Override
 public boolean deleteAll()
   {
       boolean result = false;
       try {
           // Removes the rows of every scan type, not just one.
           TableUtils.clearTable(scanTypeScanGedragDao.getConnectionSource(), ScanTypeScanGedrag.class);
           result= true ;
       } catch (Exception ex) {
          
       }

       return result;
   }

   /**
    * Get all behaviour for a specified scan type.
    * @param scanTypeID The scan type id.
    * @return The list of behaviour records; empty when the query fails.
    */
   @Override
 public List<ScanTypeScanGedrag> getAlleVanScanType(int scanTypeID)
   {
       try {
           // Callers never get null. They get an empty list both when nothing matches and when the
           // query fails.
           return scanTypeScanGedragDao.queryForEq("ScanTypeID", scanTypeID);
       } catch (Exception ex) {
           
       }

       return new ArrayList<ScanTypeScanGedrag>();
   }
}
