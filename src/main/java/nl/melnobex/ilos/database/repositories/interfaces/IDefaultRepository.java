/*
 * Declares storage of Default entries tied to a scan type and a Veld. Its overloads of create,
 * delete and get accept either raw ids or Veld objects, and one get looks a Default up by its own
 * id.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import nl.melnobex.ilos.entities.database.Default;
import nl.melnobex.ilos.entities.database.Veld;

public interface IDefaultRepository {
    boolean delete(int defaultID);

    boolean deleteAll();

    boolean create(Default defaultToAdd);

    boolean create(int scanTypeId, int veldId, String waarde, int volgorde);

    boolean create(int scanTypeId, String waarde, int volgorde);

    boolean create(int scanTypeId, Veld veld, String waarde);

    boolean create(Veld veld, String waarde);

    boolean delete(Default defaultEntity);

    boolean delete(int scanTypeId, int veldId);

    boolean delete(int scanTypeId, Veld veld);

    boolean delete(Veld veld);

    Default get(int scanTypeId, int veldId);

    Default get(int scanTypeId, Veld veld);

    Default get(Veld veld);

    Default get(int defaultId);
}
