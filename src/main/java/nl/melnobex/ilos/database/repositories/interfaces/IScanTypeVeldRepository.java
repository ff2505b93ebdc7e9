/*
 * Declares creating one scan type and Veld link from its flags, order, length and form number id,
 * and clearing all of them.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

public interface IScanTypeVeldRepository {
    boolean create(int scanTypeId, int veldId, boolean isVerplicht, boolean isZichtbaar, int volgorde, boolean isBewerkbaar, int lengteInTekens, boolean isUniek, boolean mag, int FormNummersID);

    boolean deleteAll();
}
