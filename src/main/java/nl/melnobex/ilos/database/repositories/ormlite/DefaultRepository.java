/*
 * Stores and looks up field default values through an ORMLite DAO, keyed by scan type and field
 * ID. Rows with scan type -1 are shared by all scan types. The overloads without a scan type
 * create, delete and get only those shared rows, while the others filter on the given scan type.
 * Overloads taking a Veld pass its ID, and for create its default reset timeout, to the int-based
 * versions. Exceptions from the DAO are caught and returned as false or null instead of being
 * thrown.
 */
package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import nl.melnobex.ilos.database.repositories.interfaces.IDefaultRepository;
import nl.melnobex.ilos.entities.database.Default;
import nl.melnobex.ilos.entities.database.Veld;

public final class DefaultRepository implements IDefaultRepository 
{
	/**
	 * Marks a default as shared by all scan types; create(veldID, ...), delete(veldID) and
	 * get(veldID) filter on this value.
	 */
	private static final int SHARED_SCANTYPE_ID =  -1;
	
	private final Dao<Default, Integer> defaultDao;
	
	public DefaultRepository(Dao<Default, Integer> defaultDao)
	{
		this.defaultDao = defaultDao;
	}
	
	@Override
	public boolean create(int scanTypeID, int veldID, String value, int resetTimeOut)
	{
		Default defaultItem = new Default();
		defaultItem.setScanTypeID(scanTypeID);
		defaultItem.setFieldID(veldID);
		defaultItem.setValue(value);
		defaultItem.setResetTimeout(resetTimeOut);
		
		return create(defaultItem);
	}
	
	@Override
	public boolean create(int scanTypeID, Veld veld, String value)
	{
		// The reset timeout is taken from the field's own default, so the caller cannot pass a
		// different one here.
		return create(scanTypeID, veld.getVeldID(), value, veld.getDefaultResetTimeout());
	}
	
	@Override
	public boolean create(int veldID, String value, int resetTimeOut)
	{
		Default defaultItem = new Default();
		defaultItem.setScanTypeID(SHARED_SCANTYPE_ID);
		defaultItem.setFieldID(veldID);
		defaultItem.setValue(value);
		defaultItem.setResetTimeout(resetTimeOut);
		
		return create(defaultItem);
	}
	
	@Override
	public boolean create(Veld veld, String value)
	{
		return create(veld.getVeldID(), value, veld.getDefaultResetTimeout());
	}
	
	@Override
	public boolean create(Default defaultItem)
	{
		try
		{
			int recordsCreated = defaultDao.create(defaultItem);
			// The DAO returns the number of inserted rows, so an insert that adds nothing gives
			// false even without an exception.
			return recordsCreated > 0;
		}
		catch(Exception ex)
		{
			return false;
		}
	}
	
	@Override
	public boolean delete(Default defaultItem)
	{
		try
		{
			int recordsDeleted = defaultDao.delete(defaultItem);						
			return recordsDeleted > 0;
		}
		catch(Exception ex)
		{
			return false;
		}
	}
	
	@Override
	public boolean delete(int scanTypeID, int veldID) 
	{
		try
		{
			DeleteBuilder<Default, Integer> builder = defaultDao.deleteBuilder();
			Where<Default, Integer> statementBuilder = builder.where();
			statementBuilder.eq("VeldID", veldID);
			statementBuilder.and();
			statementBuilder.eq("ScanTypeID", scanTypeID);
			PreparedDelete<Default> preparedQuery = builder.prepare();
			// The number of deleted rows is not checked, so this returns true even when no row
			// matched; only an exception gives false.
			defaultDao.delete(preparedQuery);	
		}
		catch(Exception ex)
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public boolean delete(int scanType, Veld veld)
	{
		return delete(scanType, veld.getVeldID());
	}
	
	@Override
	public boolean delete(int veldID)
	{
		try
		{
			DeleteBuilder<Default, Integer> builder = defaultDao.deleteBuilder();
			Where<Default, Integer> statementBuilder = builder.where();
			statementBuilder.eq("VeldID", veldID);
			statementBuilder.and();
			statementBuilder.eq("ScanTypeID", SHARED_SCANTYPE_ID);
			PreparedDelete<Default> preparedQuery = builder.prepare();
			// As in the scan-type delete, a field with no shared default still gives true.
			defaultDao.delete(preparedQuery);	
		}
		catch(Exception ex)
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public boolean delete(Veld veld)
	{
		return delete(veld.getVeldID());
	}
	
	@Override
	public Default get(int veldID)
	{
		Default defaultItem;
		try
		{	
			StatementBuilder<Default, Integer> builder = defaultDao.queryBuilder();
			Where<Default, Integer> statementBuilder = builder.where();
			statementBuilder.eq("VeldID", veldID);
			statementBuilder.and();
			statementBuilder.eq("ScanTypeID", SHARED_SCANTYPE_ID);
			PreparedQuery<Default> query = statementBuilder.prepare();
			// When no shared row exists for the field, get(0) on the empty list throws and the
			// method returns null. For example, veldID 5 with only a scan-type row yields null
			// here. If several rows match, the first one returned is used.
			defaultItem = defaultDao.query(query).get(0);		
		}
		catch(Exception ex)
		{
			return null;
		}		
		
		return defaultItem;
	}
	
	@Override
	public Default get(Veld veld)
	{
		return get(veld.getVeldID());
	}
	
	@Override
	public Default get(int scanTypeID, int veldID)
	{
		Default defaultItem = null;
		try
		{
			StatementBuilder<Default, Integer> builder = defaultDao.queryBuilder();
			Where<Default, Integer> statementBuilder = builder.where();
			statementBuilder.eq("VeldID", veldID);
			statementBuilder.and();
			statementBuilder.eq("ScanTypeID", scanTypeID);
			PreparedQuery<Default> query = statementBuilder.prepare();
			// An empty result makes get(0) throw, so a missing default for this scan type and
			// field yields null.
			defaultItem = defaultDao.query(query).get(0);
		}
		catch(Exception ex)
		{
			return null;
		}
		
		return defaultItem;
	}
	
	@Override
	public Default get(int scanTypeID, Veld veld)
	{
		return get(scanTypeID, veld.getVeldID());
	}
	
	@Override
	public boolean deleteAll()
	{
		boolean result = false;
		try
		{
			// Clears the whole table, so shared and per-scan-type defaults are all removed.
			// Failure leaves result false.
			TableUtils.clearTable(defaultDao.getConnectionSource(), Default.class);
			result = true;
		}
		catch(Exception ex)
		{
			
		}
		
		return result;
	}
}
