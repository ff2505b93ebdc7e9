/*
 * Stores and reads Transactie rows in the Transacties table through one ORMLite Dao, copying API
 * Transaction objects into rows and deleting rows by age or all at once. Each method that makes
 * its own database call catches any exception and returns false, null or a fixed fallback date
 * instead of throwing. Modification times are stored as strings from Conversies.DateNaarString, so
 * the age cutoff and the latest-date query compare that string form. ID bounds and the row count
 * go through the inherited queryScalarInt.
 */
package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import nl.melnobex.ilos.database.repositories.interfaces.ITransactieRepository;
import nl.melnobex.ilos.entities.api.transactions.Transaction;
import nl.melnobex.ilos.entities.database.Transactie;
import nl.melnobex.ilos.utils.Conversies;

public final class TransactieRepository extends GenericRepository implements ITransactieRepository {
    /**
     * The same Dao is passed to the parent constructor and kept here with its Transactie type for
     * the queries below.
     */
    private final Dao<Transactie, String> transactieDao;

    public TransactieRepository(Dao<Transactie, String> transactieDao){
        super(transactieDao);
        this.transactieDao = transactieDao;
    }

    @Override
    public boolean toevoegenOfVerwijderen(final Transactie transactie) {
        // Inserts the row or, when its ID already exists, updates it; any exception gives false.
        try {
            transactieDao.createOrUpdate(transactie);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean verwijderenVoorDatumTijd(final Date date) {
        String dateConverted = Conversies.DateNaarString(date);

        try {
            DeleteBuilder<Transactie, String> deleteBuilder = transactieDao.deleteBuilder();
            // The cutoff is converted with the same DateNaarString used when rows are written, and
            // lt is strict, so a row stamped exactly at date is kept.
            deleteBuilder.where().lt("ModificatieDatumTijd", dateConverted);
            transactieDao.delete(deleteBuilder.prepare());
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean verwijderAlles() {
        try {
            // clearTable removes every row but leaves the table in place.
            TableUtils.clearTable(transactieDao.getConnectionSource(), Transactie.class);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean toevoegenOfBewerkenOpSet(final List<Transaction> transactions) {
        try {
            // The loop runs as a single ORMLite batch task; an exception on any item stops the
            // loop, and the method then returns false.
            transactieDao.callBatchTasks(new Callable<Transactie>() {
                @Override
                public Transactie call() throws Exception {
                    Transactie transactie;

                    for (Transaction transaction : transactions) {
                        // A fresh row is built for each item, so every stored field is overwritten
                        // from the API object rather than merged.
                        transactie = new Transactie();
                        transactie.setTransactieID(transaction.getTransactionId());
                        transactie.setKoperBedrijf(transaction.getBuyerCompanyName());
                        transactie.setKoperBedrijfsGLN(transaction.getBuyerCompanyGln());
                        transactie.setBarcodeReferentie(transaction.getBarcodeReference());
                        transactie.setScanMelding(transaction.isScanNotification());
                        transactie.setModificatieDatumTijd(Conversies.DateNaarString(transaction.getModificationDateTime()));

                        transactieDao.createOrUpdate(transactie);
                    }

                    // The Callable's result is never read, so null is enough.
                    return null;
                }
            });
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public Date getLaatsteDatumTijd() {
        try {
            // MAX runs over the stored string column, and the mapper turns the single column back
            // into a Date.
            GenericRawResults<Date> rawResults = transactieDao.queryRaw("SELECT MAX(ModificatieDatumTijd) FROM Transacties", new RawRowMapper<Date>() {
                @Override
                public Date mapRow(String[] columnNames, String[] resultColumns) {
                    return Conversies.StringNaarDate(resultColumns[0]);
                }
            });
            List<Date> dates = rawResults.getResults();
            // The results are already copied into dates, so closing here releases the query before
            // returning.
            rawResults.close();
            return dates.get(0);
        } catch (Exception ex) {
            // Any failure returns a fixed start date instead of null, so callers always get a
            // Date.
            return Conversies.StringNaarDate("1970-01-01 00:00:00");
        }
    }

    @Override
    public Transactie getMetBarcodeReferentie(String barcodeReferentie) {

        try {
            QueryBuilder<Transactie, String> queryBuilder = transactieDao.queryBuilder();
            queryBuilder.where().eq("BarcodeReferentie", barcodeReferentie);
            // Descending order makes queryForFirst return the row with the highest TransactieID
            // when several share the reference; no match gives null.
            queryBuilder.orderBy("TransactieID", false);
            PreparedQuery<Transactie> preparedQuery = queryBuilder.prepare();
            return transactieDao.queryForFirst(preparedQuery);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public Transactie getMetBarcodeReferentieLikeBegin(String barcodeReferentie) {

        try {
            QueryBuilder<Transactie, String> queryBuilder = transactieDao.queryBuilder();
            // With % at the end this matches references that begin with the argument; any % or _
            // in the argument also act as wildcards.
            queryBuilder.where().like("BarcodeReferentie", barcodeReferentie + "%");
            // Same tie-break as the exact lookup: the highest TransactieID among matches wins.
            queryBuilder.orderBy("TransactieID", false);
            PreparedQuery<Transactie> preparedQuery = queryBuilder.prepare();
            return transactieDao.queryForFirst(preparedQuery);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public int getLaatsteId() {
        // MIN, MAX and COUNT all hand their single-value result to queryScalarInt.
        String query = "SELECT MAX(TransactieID) FROM Transacties";
        return queryScalarInt(query);
    }

    @Override
    public int getEersteId() {
        String query = "SELECT MIN(TransactieID) FROM Transacties";
        return queryScalarInt(query);
    }


    @Override
    public int getAantalTransacties() {
        // COUNT on a column counts only rows where TransactieID is not null.
        String query = "SELECT COUNT(TransactieID) FROM Transacties";
        return queryScalarInt(query);
    }
}
