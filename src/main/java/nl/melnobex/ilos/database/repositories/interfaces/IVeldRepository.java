/*
 * Declares creating and clearing Veld records and fetching them by mapping names or by scan type
 * id. The scan type lookup also takes an IDefaultRepository and a metDefaults flag.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.List;

import nl.melnobex.ilos.entities.database.Veld;

public interface IVeldRepository {
    boolean create(int scanTypeId, String number, String description, boolean isActive, String mapping);

    boolean deleteAll();

    List<Veld> haalVeldenOpBijMappingNamen(List<String> mappingNamen);

    List<Veld> haalVeldenOpBijScanTypeID(IDefaultRepository defaultRepository, int scanTypeID, boolean metDefaults);
}
