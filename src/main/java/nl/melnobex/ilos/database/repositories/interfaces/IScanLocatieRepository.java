/*
 * Declares listing, GLN lookup, clearing and creation of ScanLocatie records.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.List;

import nl.melnobex.ilos.entities.database.ScanLocatie;

public interface IScanLocatieRepository {
    List<ScanLocatie> getAll();

    ScanLocatie getByGLN(String gln);

    boolean deleteAll();

    boolean create(ScanLocatie scanLocatie);
}
