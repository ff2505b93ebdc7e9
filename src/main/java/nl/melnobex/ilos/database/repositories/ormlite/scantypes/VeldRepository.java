/*
 * Stores field definitions and builds a scan type's field list by combining each field with its
 * per-scan-type settings and a stored default value. haalVeldenOpBijScanTypeID reads link rows
 * through the second DAO and orders them. It then loads each field by id through the first and
 * copies the link's flags and any default onto it. Defaults come from a repository the caller
 * passes in, keyed by field alone or by scan type and field. As in the other repositories,
 * exceptions become false or null.
 */
package nl.melnobex.ilos.database.repositories.ormlite.scantypes;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nl.melnobex.ilos.database.repositories.interfaces.IDefaultRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IVeldRepository;
import nl.melnobex.ilos.entities.database.Default;
import nl.melnobex.ilos.entities.database.ScanTypeVeld;
import nl.melnobex.ilos.entities.database.Veld;

public final class VeldRepository implements IVeldRepository {

    private final Dao<Veld, Integer> fieldDao;
    /**
     * Used only to read the scan type link rows; all writes go through fieldDao.
     */
    private final Dao<ScanTypeVeld, Integer> scanTypeFieldDao;

    public VeldRepository(Dao<Veld, Integer> fieldDao, Dao<ScanTypeVeld, Integer> scanTypeFieldDao) {
        this.fieldDao = fieldDao;
        this.scanTypeFieldDao = scanTypeFieldDao;
    }

    @Override
    public boolean deleteAll() {
        try {
            TableUtils.clearTable(fieldDao.getConnectionSource(), Veld.class);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Helper for create, which ignores its boolean result.
     */
    private boolean verwijderBijVeldID(int fieldId) {
        try {
            fieldDao.deleteById(fieldId);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean create(int veldID, String naam, String mapping, boolean handmatigeInvoer, String handmatigeInvoerType) {
        // create the object
        final Veld veld = new Veld();

        veld.setVeldID(veldID);
        veld.setNaam(naam);
        veld.setMapping(mapping);
        veld.setHandmatigeInvoer(handmatigeInvoer);
        veld.setHandmatigeInvoerType(handmatigeInvoerType);

        // delete the current object
        verwijderBijVeldID(veldID);

        // create the object
        try {
            fieldDao.create(veld);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public List<Veld> haalVeldenOpBijScanTypeID(final IDefaultRepository defaultRepository,
                                                final int scanTypeId, final boolean useSharedDefaults) {
        try {
            final List<Veld> fields = new ArrayList<>();

            // Fetches every link row for the scan type; each one names a single field plus this
            // scan type's settings for it.
            final List<ScanTypeVeld> scanTypeVelden = scanTypeFieldDao.queryForEq("ScanTypeID", scanTypeId);

            // sort the results
            Collections.sort(scanTypeVelden, new Comparator<ScanTypeVeld>() {
                @Override
                public int compare(ScanTypeVeld veld1, ScanTypeVeld veld2) {
                    // Orders ascending by Volgorde: for values 3 and 1 the difference is 2, so the
                    // field with 1 comes first. Collections.sort is stable, so equal values keep
                    // the order the query returned.
                    return veld1.getVolgorde() - veld2.getVolgorde();
                }
            });

            for (final ScanTypeVeld scanTypeVeld : scanTypeVelden) {

                // If no field has this id, veld is null and the setters below throw. The whole
                // method then returns null rather than skipping that field.
                final Veld veld = fieldDao.queryForId(scanTypeVeld.getVeldID());
                final Default defaultValue;

                // With shared defaults the value is looked up by field only, so one stored value
                // serves every scan type; otherwise it is looked up for this scan type and field
                // together.
                if (useSharedDefaults)
                    defaultValue = this.getDefaultForField(defaultRepository, scanTypeVeld.getVeldID());
                else
                    defaultValue = this.getDefaultForField(defaultRepository, scanTypeId, scanTypeVeld.getVeldID());

                // Without a stored default, the field keeps whatever value it was loaded with.
                if (defaultValue != null)
                    veld.setWaarde(defaultValue.getValue());

                // These settings come from the scan type link, not the field, so one field can be
                // hidden in one scan type and shown in another. Copying them onto Veld gives
                // callers a single object per field.
                veld.setVerborgen(scanTypeVeld.isVerborgen());
                veld.setVerplicht(scanTypeVeld.isVerplicht());
                veld.setOptioneel(scanTypeVeld.isOptioneel());
                veld.setOpslaanAlsDefault(scanTypeVeld.isOpslaanAlsDefault());
                veld.setDefaultResetTimeout(scanTypeVeld.getDefaultResetTimeout());
                veld.setBufferInclude(scanTypeVeld.isBufferInclude());
                veld.setNiveau(scanTypeVeld.getNiveau());

                fields.add(veld);
            }

            return fields;
        } catch (Exception ex) {
            return null;
        }

    }

    @Override
    public List<Veld> haalVeldenOpBijMappingNamen(List<String> mappingNamen) {
        try {
            final QueryBuilder<Veld, Integer> queryBuilder = fieldDao.queryBuilder();
            // Selects fields whose Mapping equals any of the given names; names without a match
            // are simply absent from the result.
            queryBuilder.where().in("Mapping", mappingNamen);
            final PreparedQuery<Veld> preparedQuery = queryBuilder.prepare();
            return fieldDao.query(preparedQuery);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Catching here means a failed default lookup leaves that field without a default instead of
     * failing the whole list.
     */
    private Default getDefaultForField(final IDefaultRepository defaultRepository, int scanTypeID, int veldID) {
        try {
            return defaultRepository.get(scanTypeID, veldID);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Same as the other overload, except the lookup ignores the scan type.
     */
    private Default getDefaultForField(final IDefaultRepository defaultRepository, int veldID) {
        try {
            return defaultRepository.get(veldID);
        } catch (Exception ex) {
            return null;
        }
    }
}
