/*
 * Declares clearing and bulk-filling Debiteur records from API Debtor objects, counting them and
 * fetching the first one for a given GLN. DebiteurRepository below implements it.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.List;

import nl.melnobex.ilos.entities.api.debtors.Debtor;
import nl.melnobex.ilos.entities.database.Debiteur;

public interface IDebiteurRepository {
    boolean verwijderAlle();

    boolean toevoegenAlle(List<Debtor> debtors);

    int getAantalDebiteuren();

    Debiteur getFirst(String opdrachtGeverGLN);
}
