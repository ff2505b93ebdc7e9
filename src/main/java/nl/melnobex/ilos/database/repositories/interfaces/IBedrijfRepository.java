/*
 * Declares storage of BedrijfGLN records. It covers single creates and deletes, a bulk import from
 * API Company objects, lookups by id or by koperNummer, a count and the newest modification date.
 * BedrijfRepository below implements it over ORMLite.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.entities.api.gln.Company;
import nl.melnobex.ilos.entities.database.BedrijfGLN;

public interface IBedrijfRepository {
    boolean create(BedrijfGLN bedrijf);

    BedrijfGLN getByCompanyId(String bedrijfID);

    boolean delete(BedrijfGLN bedrijf);

    boolean deleteById(String bedrijfID);

    boolean deleteAll();

    void createListOfBedrijven(final List<Company> companies);

    Date getLaatsteDatumTijd();

    BedrijfGLN getByKoperNummer(int koperNummer);

    int getAantal();
}
