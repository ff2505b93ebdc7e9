/*
 * Keeps Debiteur rows in step with API Debtor data through an ORMLite Dao with Integer ids, shared
 * with GenericRepository for the raw count query. verwijderAlle and toevoegenAlle report failure
 * as false rather than throwing. getFirst returns null both when nothing matches and on errors.
 */
package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;

import java.util.List;
import java.util.concurrent.Callable;

import nl.melnobex.ilos.database.repositories.interfaces.IDebiteurRepository;
import nl.melnobex.ilos.entities.api.debtors.Debtor;
import nl.melnobex.ilos.entities.database.Debiteur;

public final class DebiteurRepository extends GenericRepository<Debiteur, Integer> implements IDebiteurRepository {

    private final Dao<Debiteur, Integer> debiteurDao;

    public DebiteurRepository(Dao<Debiteur, Integer> debiteurDao) {
        super(debiteurDao);
        this.debiteurDao = debiteurDao;
    }

    @Override
    public boolean verwijderAlle() {
        try {
            TableUtils.clearTable(debiteurDao.getConnectionSource(), Debiteur.class);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public boolean toevoegenAlle(final List<Debtor> debtors) {
        try {
            // The loop runs as one batch on the Dao; an exception from any debtor ends the batch,
            // and the method returns false.
            debiteurDao.callBatchTasks(new Callable<Debiteur>() {
                public Debiteur call() throws Exception {
                    for (Debtor d : debtors) {
                        Debiteur debiteur = new Debiteur();
                        debiteur.setBedrijfsGLN(d.getCompanyGln());
                        // The auction number is stored as text via String.valueOf, so 12 becomes
                        // "12".
                        debiteur.setAfleverVeilingNummer(String.valueOf(d.getDeliveryAuctionNumber()));
                        debiteur.setAfleverAanduiding(d.getDeliveryIndication());
                        debiteurDao.createOrUpdate(debiteur);
                    }
                    return null;
                }
            });
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public Debiteur getFirst(String opdrachtGeverGLN) {
        try {
            List<Debiteur> debiteuren = debiteurDao.queryForEq("BedrijfsGLN", opdrachtGeverGLN);
            // queryForEq returns every row with this GLN; only the first is kept, and an empty
            // list gives null.
            return debiteuren != null && !debiteuren.isEmpty() ? debiteuren.get(0) : null;
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public int getAantalDebiteuren() {
        String query = "SELECT COUNT(DebiteurID) FROM Debiteuren";
        return queryScalarInt(query);
    }
}
