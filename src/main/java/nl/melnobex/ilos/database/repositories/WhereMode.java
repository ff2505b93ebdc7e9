package nl.melnobex.ilos.database.repositories;

/**
 * WhereMode for querying with repositories. Determines if statements are AND or OR separated.
 */
public enum WhereMode {
    /**
     * AND requires every condition to match; OR requires at least one.
     */
    AND, OR
}
