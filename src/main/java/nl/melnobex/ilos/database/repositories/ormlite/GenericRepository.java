package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;

import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.utils.Conversies;

/**
 * Abstracte repository klasse die een paar algemene database actie implementeert
 */
public abstract class GenericRepository <T, D>{

	/**
	 * Shared with subclasses, which use it for their own reads and writes.
	 */
	protected final Dao<T, D> dao;
	
	/**
	 * Constructor waarbij een geldige dao moet worden opgegeven
	 * @param dao
	 */
	public GenericRepository(Dao<T, D> dao)
	{
		this.dao = dao;
	}
	
	/**
	 * Voer een scalaire database query uit en geef de eerste kolom van de eerste rij terug
	 * @param query
	 * @return ruwe waarde van de eerste kolom, of null bij een fout
	 */
	private Object queryScalar(String query)
	{
		try
		{
			GenericRawResults<Object> rawResults = dao.queryRaw(query, new RawRowMapper<Object>() {	
				@Override
				public Object mapRow(String[] columnNames, String[] resultColumns) {
					// Only the first column is kept. Raw results arrive as strings, which the
					// typed helpers below cast or parse.
					return resultColumns[0];
				}
			});
			
			List<Object> results = rawResults.getResults();
			rawResults.close();
			// get(0) throws on an empty result, which becomes null.
			return results.get(0);
		}
		catch(Exception ex)
		{
			return null;
		}
	}
	
	/**
	 * Vraag een scalaire database functie uit die een int teruggeeft
	 * @param query
	 * @return int waarde
	 */
	protected int queryScalarInt(String query)
	{
		try
		{
			Object object = queryScalar(query);
			// A null or non-numeric value makes parseInt throw, so the caller gets 0 instead of an
			// error.
			return Integer.parseInt((String)object);
		}
		catch(Exception ex)
		{
			return 0;
		}
	}
	
	/**
	 * Vraag een scalaire database functie uit die een string teruggeeft
	 * @param query
	 * @return string waarde
	 */
	protected String queryScalarString(String query)
	{
		try
		{
			Object object = queryScalar(query);
			// Casting null does not throw, so a null from queryScalar is returned as null, not "".
			return (String)object;
		}
		catch(Exception ex)
		{
			return "";
		}
	}
	
	/*
	 * Vraag een scalaire database functie uit die een datetime teruggeeft
	 */
	protected Date queryScalarDateTime(String query)
	{
		try
		{
			Object object = queryScalar(query);
			// Null when the query failed or gave no value.
			if (object != null)
			{
				return Conversies.StringNaarDate((String)object);
			}
			else
			{
				return null;
			}
		}
		catch(Exception ex)
		{
			return null;
		}
	}
}
