package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.List;

import nl.melnobex.ilos.database.repositories.WhereMode;
import nl.melnobex.ilos.entities.database.Buffer;

/**
 * Buffer rows keyed by an int id, with counts and lookups by handled and sent flags.
 */
public interface IBufferRepository {
    boolean create(Buffer buffer);

    boolean update(Buffer buffer);

    boolean delete(int bufferId);

    boolean delete(Buffer buffer);

    boolean deleteAll();

    /**
     * WhereMode picks whether the buffer's non-null fields are combined with AND or with OR.
     */
    boolean checkExists(Buffer buffer, WhereMode mode);

    /**
     * Matches the same way as checkExists and returns the first matching row.
     */
    Buffer find(Buffer buffer, WhereMode mode);

    /**
     * Check if there is an record
     *
     * @return returns true if there is one, otherwise false
     */
    boolean checkHasOne();

    /**
     * Get the number of records in the buffer
     *
     * @return returns the number of records
     */
    int getCount();

    /**
     * Get the number of records in the buffer that are in not handled
     *
     * @return returns the number of records
     */
    int getCountNotHandled();

    List<Buffer> getAll();

    /**
     * Get the records of the entire buffer where the flag ScanAangemaakt is false
     *
     * @return returns the records where the flag ScanAangemaakt is false
     */
    List<Buffer> getAllNonSendScans();

    /**
     * Returns a boolean which indicates if everything is handled in the buffer
     *
     * @return returns a boolean
     */
    boolean isEveryThingHandled();

    /**
     * Looks up rows by their transport order external reference id.
     */
    boolean checkExistsByTransportOrderExternalReferenceId(int transportOrderExternalReferenceId);

    Buffer getByTransportOrderExternalReferenceId(int transportOrderExternalReferenceId);
}
