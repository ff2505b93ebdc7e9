/*
 * Declares storage of ScanTypeScanGedrag entries, listed per scan type. Entries can be checked by
 * name within one scan type, across all scan types, or for a whole set of names.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.List;

import nl.melnobex.ilos.entities.database.ScanTypeScanGedrag;

public interface IScanTypeScanGedragRepository {
    List<ScanTypeScanGedrag> getAlleVanScanType(int scanTypeID);

    boolean hasValue(int scanTypeId, String naam);

    boolean hasValue(String naam);

    boolean hasValues(String[] namen);

    boolean create(ScanTypeScanGedrag toevoegen);

    boolean deleteAll();
}
