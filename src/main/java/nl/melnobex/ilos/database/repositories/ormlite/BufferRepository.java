/*
 * Stores Buffer records through the ORMLite Dao held by GenericRepository and answers queries over
 * them. Writes report success as a boolean, and reads fall back to false, 0, null or an empty list
 * when the Dao throws, so an error looks like an empty buffer. checkExists and find share a query
 * built by reflection from the non-null fields of an example Buffer. isEveryThingHandled compares
 * getCount with a second count of handled rows.
 */
package nl.melnobex.ilos.database.repositories.ormlite;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import nl.melnobex.ilos.database.repositories.WhereMode;
import nl.melnobex.ilos.database.repositories.interfaces.IBufferRepository;
import nl.melnobex.ilos.entities.database.Buffer;
import nl.melnobex.ilos.helpers.ArrayHelper;

public final class BufferRepository extends GenericRepository<Buffer, Integer> implements IBufferRepository {

    public BufferRepository(Dao<Buffer, Integer> dao) {
        super(dao);
    }

    @Override
    public boolean create(Buffer buffer) {
        try {
            dao.create(buffer);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public boolean update(Buffer buffer) {
        try {
            dao.update(buffer);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public boolean delete(Buffer buffer) {
        try {
            dao.delete(buffer);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public boolean delete(int bufferId) {
        try {
            dao.deleteById(bufferId);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public boolean deleteAll() {
        try {
            TableUtils.clearTable(dao.getConnectionSource(), Buffer.class);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public boolean checkExists(Buffer buffer, WhereMode mode) {
        try {
            // Errors, including reflection failures while building the query, are logged and
            // reported as not found.
            QueryBuilder<Buffer, Integer> queryBuilder = buildQueryBuilderForSearch(buffer, mode);

            return queryBuilder.countOf() >= 1;
        } catch (Exception exception) {
            Log.e("Buffer check", "Cannot check if a record exists in buffer.", exception);
            return false;
        }
    }

    @Override
    public Buffer find(Buffer buffer, WhereMode mode) {
        try {
            QueryBuilder<Buffer, Integer> queryBuilder = buildQueryBuilderForSearch(buffer, mode);

            // queryForFirst returns the first matching row, or null when none matches.
            return queryBuilder.queryForFirst();
        } catch (Exception exception) {
            Log.e("Buffer check", "Cannot find a record in the buffer.", exception);
            return null;
        }
    }

    // Builds a query matching every non-null database field of the buffer, except the ignored ones
    private QueryBuilder<Buffer, Integer> buildQueryBuilderForSearch(Buffer buffer, WhereMode mode) throws IllegalAccessException, SQLException {
        List<Field> fieldList = new ArrayList<>();
        // These are Java field names of Buffer, compared against getName() and not against column
        // names; the listed fields never join the filter even when they are set.
        String[] fieldsToIgnore = {
                "CreatieDatumTijd",
                "MedewerkerNummer",
                "LocatieGLN",
                "ScanDatumTijd",
                "ScanTypeID",
                "ZendingID",
                "Afgehandeld",
                "ScanAangemaakt",
                "TransportOpdrachtExterneReferentieID",
                "AutoID"
        };

        for (Field field : Buffer.class.getDeclaredFields()) {
            boolean ignoreField = ArrayHelper.contains(fieldsToIgnore, field.getName(), true);

            // Fields without @DatabaseField are not columns and cannot be filtered on.
            if (!field.isAnnotationPresent(DatabaseField.class) || ignoreField)
                continue;

            DatabaseField databaseField = field.getAnnotation(DatabaseField.class);

            // The generated id is skipped as well, so a saved Buffer passed in can match rows
            // other than itself.
            if (databaseField == null || databaseField.generatedId())
                continue;

            field.setAccessible(true);
            Object value = field.get(buffer);

            // A primitive field is read back boxed and is never null, so it always joins the
            // filter, with 0 or false when unset. Only object fields left null drop out.
            if (value != null)
                fieldList.add(field);
        }

        QueryBuilder<Buffer, Integer> queryBuilder = dao.queryBuilder();
        Where<Buffer, Integer> whereBuilder = queryBuilder.where();

        // Second pass: each field adds an eq on its column, and a connector follows every clause
        // except the last. With two set fields A and B, AND mode yields A = ? AND B = ?, and OR
        // mode yields A = ? OR B = ?.
        int i = 0;
        for (Field field : fieldList) {
            boolean last = i == (fieldList.size() - 1);
            DatabaseField databaseField = field.getAnnotation(DatabaseField.class);

            field.setAccessible(true);
            Object value = field.get(buffer);

            // The clause uses columnName from the annotation, not the Java field name.
            whereBuilder.eq(databaseField.columnName(), value);

            if (!last) {
                i++;

                if (mode == WhereMode.AND)
                    whereBuilder.and();

                if (mode == WhereMode.OR)
                    whereBuilder.or();
            }
        }

        return queryBuilder;
    }

    @Override
    public boolean checkHasOne() {
        try {
            // Counts the whole table, so any row, handled or not, makes this true; errors give
            // false.
            return dao.countOf() >= 1;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public int getCount() {
        try {
            // countOf returns a long, and the cast keeps only the low 32 bits. Errors give 0, the
            // same as an empty buffer.
            return (int) dao.countOf();
        } catch (Exception exception) {
            return 0;
        }
    }

    @Override
    public int getCountNotHandled() {
        try {
            QueryBuilder<Buffer, Integer> queryBuilder = dao.queryBuilder();
            Where<Buffer, Integer> whereBuilder = queryBuilder.where();
            // In SQL, rows whose Afgehandeld column is NULL match neither = false nor = true, so
            // they are counted neither here nor as handled.
            whereBuilder.eq("Afgehandeld", false);

            return (int) queryBuilder.countOf();
        } catch (Exception exception) {
            return 0;
        }
    }

    @Override
    public List<Buffer> getAll() {
        try {
            return dao.queryForAll();
        } catch (Exception exception) {
            return new ArrayList<>();
        }
    }

    @Override
    public List<Buffer> getAllNonSendScans() {
        try {
            QueryBuilder<Buffer, Integer> queryBuilder = dao.queryBuilder();
            Where<Buffer, Integer> whereBuilder = queryBuilder.where();
            // Only rows with ScanAangemaakt false are returned. On error the caller gets an empty
            // list, the same as when nothing is pending.
            whereBuilder.eq("ScanAangemaakt", false);

            return queryBuilder.query();
        } catch (Exception exception) {
            return new ArrayList<>();
        }
    }

    @Override
    public boolean isEveryThingHandled() {
        try {
            QueryBuilder<Buffer, Integer> queryBuilder = dao.queryBuilder();
            Where<Buffer, Integer> whereBuilder = queryBuilder.where();
            whereBuilder.eq("Afgehandeld", true);

            // Total and handled come from two separate queries, so a row added between them can
            // make the result false for that call. Example: 5 rows with 4 handled gives 5 != 4,
            // false; an empty buffer gives 0 == 0, true.
            int recordsTotal = getCount();
            int recordsHandled = (int) queryBuilder.countOf();

            return recordsTotal == recordsHandled;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public boolean checkExistsByTransportOrderExternalReferenceId(int transportOrderExternalReferenceId) {
        try {
            QueryBuilder<Buffer, Integer> queryBuilder = dao.queryBuilder();
            Where<Buffer, Integer> whereBuilder = queryBuilder.where();
            whereBuilder.eq("TransportOpdrachtExterneReferentieID", transportOrderExternalReferenceId);

            // Any row carrying this reference id counts; with none, or on error, the answer is
            // false.
            return queryBuilder.countOf() >= 1;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public Buffer getByTransportOrderExternalReferenceId(int transportOrderExternalReferenceId) {
        try {
            QueryBuilder<Buffer, Integer> queryBuilder = dao.queryBuilder();
            Where<Buffer, Integer> whereBuilder = queryBuilder.where();
            whereBuilder.eq("TransportOpdrachtExterneReferentieID", transportOrderExternalReferenceId);

            // With several rows for the same reference id, the first row the query returns is
            // used; none gives null.
            return queryBuilder.queryForFirst();
        } catch (Exception exception) {
            return null;
        }
    }
}
