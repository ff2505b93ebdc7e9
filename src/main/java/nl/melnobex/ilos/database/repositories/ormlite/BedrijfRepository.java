/*
 * Stores BedrijfGLN rows through an ORMLite Dao keyed by a String id, on top of GenericRepository.
 * GenericRepository gets the same Dao and supplies the raw scalar query helpers used for the count
 * and the newest date. Single-row methods turn any exception into false or null, while the bulk
 * import from API Company objects rethrows as an unchecked exception.
 */
package nl.melnobex.ilos.database.repositories.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import nl.melnobex.ilos.database.repositories.interfaces.IBedrijfRepository;
import nl.melnobex.ilos.entities.api.gln.Company;
import nl.melnobex.ilos.entities.database.BedrijfGLN;
import nl.melnobex.ilos.utils.Conversies;

public final class BedrijfRepository extends GenericRepository<BedrijfGLN, String> implements IBedrijfRepository {

    /**
     * Same Dao instance as the one given to GenericRepository, held here with its concrete types
     * for the calls below.
     */
    private final Dao<BedrijfGLN, String> bedrijfDao;

    public BedrijfRepository(Dao<BedrijfGLN, String> dao) {
        super(dao);
        bedrijfDao = dao;
    }

    @Override
    public boolean create(BedrijfGLN bedrijf) {
        try {
            bedrijfDao.create(bedrijf);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public BedrijfGLN getByCompanyId(String bedrijfID) {
        try {
            // The caller gets null both for an unknown id and, through the catch, for a query
            // error, so the two cases cannot be told apart.
            return bedrijfDao.queryForId(bedrijfID);
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public boolean delete(BedrijfGLN company) {
        try {
            bedrijfDao.delete(company);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public boolean deleteById(String bedrijfID) {
        try {
            bedrijfDao.deleteById(bedrijfID);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public boolean deleteAll() {
        try {
            // clearTable deletes every row but keeps the table and its schema.
            TableUtils.clearTable(bedrijfDao.getConnectionSource(), BedrijfGLN.class);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public void createListOfBedrijven(final List<Company> companies) {
        try {
            // callBatchTasks runs the whole loop as one batch on the Dao. createOrUpdate updates a
            // row whose id already exists instead of failing on it, so importing the same
            // companies again refreshes them.
            bedrijfDao.callBatchTasks(new Callable<Company>() {
                public Company call() throws Exception {
                    for (Company company : companies) {
                        BedrijfGLN bedrijf = new BedrijfGLN();
                        bedrijf.setBedrijfsGLN(company.getGlnCompanyCode());
                        bedrijf.setBedrijfsNaam(company.getCompanyName());
                        bedrijf.setRfhRegistratieNummer(company.getRfhRegistrationNumber());
                        bedrijf.setLocatieGLN(company.getGlnLocationCode());
                        bedrijf.setModificatieDatumTijd(company.getModificationDateTime());
                        bedrijfDao.createOrUpdate(bedrijf);
                    }
                    return null;
                }
            });
        } catch (Exception exception) {
            // The caller reports that the companies were not stored.
            throw new RuntimeException(exception);
        }
    }

    @Override
    public Date getLaatsteDatumTijd() {
        Date date = queryScalarDateTime("SELECT MAX(ModificatieDatumTijd) FROM Bedrijven");
        // With no rows, MAX yields no value, and 1970-01-01 00:00:00 is returned instead so the
        // caller still receives a Date to compare against.
        if (date == null) {
            date = Conversies.StringNaarDate("1970-01-01 00:00:00");
        }
        return date;
    }

    @Override
    public BedrijfGLN getByKoperNummer(int koperNummer) {
        try {
            // get(0) on an empty result throws, and the catch turns that into null; with several
            // matches only the first is returned.
            return bedrijfDao.queryForEq("RfhRegistratieNummer", koperNummer).get(0);
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public int getAantal() {
        String query = "SELECT COUNT(BedrijfsGLN) FROM Bedrijven";
        return queryScalarInt(query);
    }
}
