/*
 * Declares storage of LocatieGLN records in the same shape as IBedrijfRepository. It covers single
 * create and delete, a bulk import from API Location objects, lookup by location id, a count and
 * the newest modification date.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.entities.api.gln.Location;
import nl.melnobex.ilos.entities.database.LocatieGLN;

public interface ILocatieRepository {
    boolean create(LocatieGLN locatie);

    LocatieGLN getByLocationId(String locatieID);

    boolean delete(LocatieGLN locatie);

    boolean deleteById(String locatieID);

    boolean deleteAll();

    void createListOfLocaties(final List<Location> locations);

    Date getLaatsteDatumTijd();

    int getAantal();
}
