/*
 * Declares lookup of a Medewerker by number, creation, clearing and a check whether any exist.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import nl.melnobex.ilos.entities.database.Medewerker;

public interface IPersoonRepository {
    Medewerker getById(int medewerkerNummer);

    boolean create(Medewerker medewerker);

    boolean deleteAll();

    boolean hasPersons();
}
