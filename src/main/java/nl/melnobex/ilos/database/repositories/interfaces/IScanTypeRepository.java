/*
 * Declares storage of ScanType records created from loose settings. They can be looked up by id or
 * all at once, counted, deleted, and checked for entries with buffer settings.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.List;

import nl.melnobex.ilos.entities.database.ScanType;

public interface IScanTypeRepository {
    boolean create(int scanTypeId, String naam, int bufferSetting, int menuVolgorde, boolean isActief, boolean isZichtbaar);

    ScanType getById(int scanTypeId);

    List<ScanType> getAll();

    boolean hasScanTypesWithBufferSettings();

    boolean delete(int scanTypeId);

    boolean deleteAll();

    int getCount();
}
