/*
 * Checked exception whose message puts the given repository name between single quotes.
 */
package nl.melnobex.ilos.exceptions;

public class RepositoryNotLoadedException extends Exception {
    public RepositoryNotLoadedException(String repositoryName) {
        super(String.format("The provided repository '%s' is not loaded.", repositoryName));
    }
}
