/*
 * Keeps transport orders received from the API and their external references (delivery note id,
 * document id, tag reference) in two ORMLite tables, and answers lookups on them.
 * createOrUpdateOnSet converts each API order to a row and reuses the stored id when the
 * transport-order key matches. It then writes one reference row per load unit, carrying that
 * order's id. Lookups that return order data skip rows flagged deleted; those keyed on reference
 * fields join orders to references on the order id column. Deletes remove reference rows before
 * order rows, and almost every public method logs or swallows failures and returns 0, false, null
 * or an empty list.
 */
package nl.melnobex.ilos.database.repositories.ormlite;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.database.repositories.interfaces.ITransportOrderRepository;
import nl.melnobex.ilos.entities.api.transportOrders.TransportOrderLoadUnit;
import nl.melnobex.ilos.entities.database.TransportOrder;
import nl.melnobex.ilos.entities.database.TransportOrderExternalReference;
import nl.melnobex.ilos.entities.viewmodels.SummaryRawViewModel;
import nl.melnobex.ilos.utils.Conversies;

/**
 * Adds order-specific queries to the generic repository and keeps a second DAO for the reference
 * table, so both tables are read and written from one place.
 */
public final class TransportOrderRepository extends GenericRepository<TransportOrder, Integer> implements ITransportOrderRepository {
    /**
     * The same DAO instance handed to the superclass, kept as a typed field for direct use here.
     */
    private final Dao<TransportOrder, Integer> transportOrderDao;
    /**
     * Despite its name, this DAO serves every reference row: delivery note id, document id and tag
     * reference all live in the same table.
     */
    private final Dao<TransportOrderExternalReference, Integer> transportOrderDeliveryNoteDao;

    public TransportOrderRepository(Dao<TransportOrder, Integer> dao, Dao<TransportOrderExternalReference, Integer> transportOrderDeliveryNoteDao) {
        super(dao);
        this.transportOrderDao = dao;
        this.transportOrderDeliveryNoteDao = transportOrderDeliveryNoteDao;
    }

    @Override
    public int getLastSequenceNumber() {
        // MAX returns a single row with a single column, aliased so the scalar helper reads
        // exactly one value; on an empty table that value is NULL.
        String query = "SELECT MAX(FloritrackSequenceNummer) AS FloritrackSequenceNummer FROM TransportOpdrachten";
        return queryScalarInt(query);
    }

    @Override
    public int getCount() {
        long countOf;

        try {
            // A failing count returns 0, the same as an empty table, so callers cannot tell the
            // two apart.
            countOf = transportOrderDao.countOf();
        } catch (SQLException e) {
            return 0;
        }

        // The narrowing cast keeps only the low 32 bits, so a count above Integer.MAX_VALUE would
        // wrap.
        return (int) countOf;
    }

    @Override
    public void deleteBeforeDateTime(Date date) {
        try {
            // The cutoff is compared as text produced by Conversies.DateNaarString, so the stored
            // column must use the same sortable format for <= to follow time order.
            String query = "SELECT TransportOpdrachtID FROM TransportOpdrachten WHERE ModificatieDatumTijd <= '" + Conversies.DateNaarString(date) + "'";
            GenericRawResults<String[]> rawResults = transportOrderDao.queryRaw(query);
            List<String[]> transportOrderRecords = rawResults.getResults();

            List<Integer> transportOrderIds = new ArrayList<>();
            // Raw rows arrive as string arrays; a row whose first column is null or not an integer
            // makes parseInt throw, and that row is skipped, so its order is kept.
            for (String[] transportOrderRecord : transportOrderRecords) {
                try {
                    String transportOrderId = transportOrderRecord[0];
                    transportOrderIds.add(Integer.parseInt(transportOrderId));
                } catch (Exception ignored) {
                }
            }

            // Delete transport order references first
            DeleteBuilder<TransportOrderExternalReference, Integer> statementReferences = transportOrderDeliveryNoteDao.deleteBuilder();
            // References point at orders through the order id column, so they are removed first,
            // using the same id list as the order delete below.
            Where<TransportOrderExternalReference, Integer> whereReferences = statementReferences.where().in("TransportOpdrachtID", transportOrderIds);
            statementReferences.setWhere(whereReferences);
            transportOrderDeliveryNoteDao.delete(statementReferences.prepare());

            // And now transport orders
            DeleteBuilder<TransportOrder, Integer> statement = transportOrderDao.deleteBuilder();
            Where<TransportOrder, Integer> where = statement.where().in("TransportOpdrachtID", transportOrderIds);
            statement.setWhere(where);
            // Deletes exactly the orders whose ids were collected above, not a fresh date
            // comparison.
            transportOrderDao.delete(statement.prepare());
        } catch (Exception e) {
            // Any failure is only logged, including one in the order delete after the references
            // are already gone; nothing here wraps the two deletes in a transaction.
            Log.wtf(getClass().getSimpleName(), "Could not delete old transport orders.", e);
        }
    }

    @Override
    public boolean deleteAll() {
        try {
            // Clears the reference table before the order table, the same order as
            // deleteBeforeDateTime; if the second clear fails, false is returned with references
            // already emptied.
            TableUtils.clearTable(transportOrderDeliveryNoteDao.getConnectionSource(), TransportOrderExternalReference.class);
            TableUtils.clearTable(transportOrderDao.getConnectionSource(), TransportOrder.class);
        } catch (Exception e) {
            return false;
        }

        return true;
    }


    @Override
    public boolean createOrUpdateOnSet(List<nl.melnobex.ilos.entities.api.transportOrders.TransportOrder> transportOrders) {
        try {
            // The whole loop runs through ORMLite's batch mechanism; an exception thrown inside
            // the lambda propagates out of callBatchTasks and is caught below, turning into false.
            transportOrderDao.callBatchTasks(() -> {
                for (nl.melnobex.ilos.entities.api.transportOrders.TransportOrder transportOrderApi : transportOrders) {
                    // Insert or update transport order; an order stored by an earlier sync keeps its
                    // database id, so it is updated instead of stored twice
                    TransportOrder transportOrderDb = convertApiToDb(transportOrderApi);
                    // Matches on the transport-order key from the API, bound as a SelectArg
                    // parameter; only the first stored match is used.
                    TransportOrder storedOrder = transportOrderDao.queryBuilder().where().eq("FloritrackTransportOpdrachtID", new SelectArg(transportOrderDb.getFloritrackTransportOrderId())).queryForFirst();
                    if (storedOrder != null) {
                        // Copying the stored id makes createOrUpdate update that row; without it,
                        // createOrUpdate finds no existing id and inserts a second row for the
                        // same order.
                        transportOrderDb.setTransportOrderId(storedOrder.getTransportOrderId());
                    }
                    transportOrderDao.createOrUpdate(transportOrderDb);

                    // Orders with a null or empty load-unit list get no reference writes, and any
                    // references they already have stay as they are.
                    if (transportOrderApi.getLoadUnits() == null || transportOrderApi.getLoadUnits().isEmpty()) {
                        continue;
                    }

                    // Insert or update delivery notes
                    for (TransportOrderLoadUnit loadUnit : transportOrderApi.getLoadUnits()) {
                        // This runs after the order's createOrUpdate, so the reference takes the
                        // order id as it stands after that write. A reference stored before with
                        // the same values keeps its id.
                        TransportOrderExternalReference transportOrderExternalReferenceDb = convertLoadUnitApiToDb(loadUnit, transportOrderDb);
                        // queryForMatchingArgs looks for rows equal to the new reference's set
                        // field values, including the order id, so a reference that differs in any
                        // value is stored as a new row and the old one remains.
                        List<TransportOrderExternalReference> storedReferences = transportOrderDeliveryNoteDao.queryForMatchingArgs(transportOrderExternalReferenceDb);
                        if (!storedReferences.isEmpty()) {
                            // When several rows match, the first one's id is reused.
                            transportOrderExternalReferenceDb.setTransportOrderExternalReferenceId(storedReferences.get(0).getTransportOrderExternalReferenceId());
                        }
                        transportOrderDeliveryNoteDao.createOrUpdate(transportOrderExternalReferenceDb);
                    }
                }

                // The batch callable must return a value; nothing reads it.
                return null;
            });
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), "Error saving transport orders", e);
            return false;
        }

        return true;
    }

    /**
     * Must run after the order has been written, because it copies the order's database id as it
     * stands at that moment.
     */
    private static TransportOrderExternalReference convertLoadUnitApiToDb(TransportOrderLoadUnit loadUnit, TransportOrder transportOrderDb) {
        TransportOrderExternalReference transportOrderExternalReferenceDb = new TransportOrderExternalReference();
        transportOrderExternalReferenceDb.setTransportOrderId(transportOrderDb.getTransportOrderId());
        transportOrderExternalReferenceDb.setDeliveryNoteId(loadUnit.getDeliveryNoteId());
        transportOrderExternalReferenceDb.setFloritrackDocumentId(loadUnit.getFloritrackDocumentId());
        transportOrderExternalReferenceDb.setExternalReference(loadUnit.getExternalReference());
        return transportOrderExternalReferenceDb;
    }

    @Override
    public String getDeliveryLocationByDeliveryNoteId(String deliveryNoteId) {
        try {
            QueryBuilder<TransportOrder, Integer> queryBuilder = transportOrderDao.queryBuilder();
            QueryBuilder<TransportOrderExternalReference, Integer> externalReferenceQueryBuilder = transportOrderDeliveryNoteDao.queryBuilder();
            // INNER join on the order id column, so orders without any reference row can never
            // match here.
            queryBuilder.join("TransportOpdrachtID", "TransportOpdrachtID", externalReferenceQueryBuilder, QueryBuilder.JoinType.INNER, QueryBuilder.JoinWhereOperation.AND);
            externalReferenceQueryBuilder.where().eq("AanvoerbriefID", deliveryNoteId);
            queryBuilder.where().eq("Verwijderd", false);
            // Descending on shipment id, so when several live orders carry this delivery note, the
            // one with the highest shipment id is returned.
            queryBuilder.orderBy("FloritrackZendingID", false);
            PreparedQuery<TransportOrder> preparedQuery = queryBuilder.prepare();

            // queryForFirst gives the first row of the ordered result, or null when nothing
            // matches.
            TransportOrder transportOrder = transportOrderDao.queryForFirst(preparedQuery);
            if (transportOrder != null) {
                return transportOrder.getDeliveryLocationGln();
            }
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }

        // Null covers both "no live order found" and any query failure.
        return null;
    }

    @Override
    public String getDeliveryLocationByShipmentId(int shipmentId) {
        try {
            QueryBuilder<TransportOrder, Integer> queryBuilder = transportOrderDao.queryBuilder();
            // Looks up a live order by shipment id alone, without touching the reference table.
            queryBuilder.where().eq("Verwijderd", false)
                    .and().eq("FloritrackZendingID", shipmentId);
            queryBuilder.orderBy("FloritrackZendingID", false);
            PreparedQuery<TransportOrder> preparedQuery = queryBuilder.prepare();

            TransportOrder transportOrder = transportOrderDao.queryForFirst(preparedQuery);

            if (transportOrder != null) {
                return transportOrder.getDeliveryLocationGln();
            }
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }

        return null;
    }

    @Override
    public boolean shipmentExistsByShipmentId(int shipmentId) {
        try {
            QueryBuilder<TransportOrder, Integer> queryBuilder = transportOrderDao.queryBuilder();
            queryBuilder.where().eq("Verwijderd", false)
                    .and().eq("FloritrackZendingID", shipmentId);
            queryBuilder.orderBy("FloritrackZendingID", false);
            // setCountOf turns the select into a COUNT, which countOf(preparedQuery) then reads as
            // a number.
            queryBuilder.setCountOf(true);
            PreparedQuery<TransportOrder> preparedQuery = queryBuilder.prepare();


            // True as soon as at least one live order carries this shipment id.
            return transportOrderDao.countOf(preparedQuery) >= 1;
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }

        // A failed query reports false, the same as "not found".
        return false;
    }

    @Override
    public boolean shipmentExistsByDocumentId(int documentId) {
        try {
            QueryBuilder<TransportOrder, Integer> queryBuilder = transportOrderDao.queryBuilder();
            QueryBuilder<TransportOrderExternalReference, Integer> externalReferenceQueryBuilder = transportOrderDeliveryNoteDao.queryBuilder();
            queryBuilder.join("TransportOpdrachtID", "TransportOpdrachtID", externalReferenceQueryBuilder, QueryBuilder.JoinType.INNER, QueryBuilder.JoinWhereOperation.AND);
            // The document id is matched on the reference side of the join, not on the order.
            externalReferenceQueryBuilder.where().eq("FloritrackBegeleidingsbriefID", documentId);
            queryBuilder.where().eq("Verwijderd", false);
            queryBuilder.orderBy("FloritrackZendingID", false);
            queryBuilder.setCountOf(true);
            PreparedQuery<TransportOrder> preparedQuery = queryBuilder.prepare();


            return transportOrderDao.countOf(preparedQuery) >= 1;
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }

        return false;
    }

    @Override
    public boolean shipmentExistsByExternalReference(String externalReference) {
        try {
            QueryBuilder<TransportOrder, Integer> queryBuilder = transportOrderDao.queryBuilder();
            QueryBuilder<TransportOrderExternalReference, Integer> externalReferenceQueryBuilder = transportOrderDeliveryNoteDao.queryBuilder();
            queryBuilder.join("TransportOpdrachtID", "TransportOpdrachtID", externalReferenceQueryBuilder, QueryBuilder.JoinType.INNER, QueryBuilder.JoinWhereOperation.AND);

            // A 25-character reference is matched by prefix: for any such value, its first nine
            // characters plus "%" form the LIKE pattern, so stored references with those nine
            // leading characters count as a match whatever follows.
            if (externalReference.length() == 25) {
                // Floripas External Reference
                // Only compare part and reference, not potentially changing cart number
                String externalReferenceToCheck = externalReference.substring(0, 9);
                externalReferenceQueryBuilder.where().like("ExterneReferentie", externalReferenceToCheck + "%");
            } else {
                // Other tag types
                externalReferenceQueryBuilder.where().eq("ExterneReferentie", externalReference);
            }

            // The deleted flag is checked on the order side, so a match on a reference of a
            // deleted order does not count.
            queryBuilder.where().eq("Verwijderd", false);
            queryBuilder.orderBy("FloritrackZendingID", false);
            queryBuilder.setCountOf(true);
            PreparedQuery<TransportOrder> preparedQuery = queryBuilder.prepare();

            // Same count-based existence test as the other shipmentExists methods.
            return transportOrderDao.countOf(preparedQuery) >= 1;
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }

        return false;
    }

    @Override
    public boolean shipmentExistsByDeliveryNoteId(String deliveryNoteId) {
        try {
            QueryBuilder<TransportOrder, Integer> queryBuilder = transportOrderDao.queryBuilder();
            QueryBuilder<TransportOrderExternalReference, Integer> externalReferenceQueryBuilder = transportOrderDeliveryNoteDao.queryBuilder();
            queryBuilder.join("TransportOpdrachtID", "TransportOpdrachtID", externalReferenceQueryBuilder, QueryBuilder.JoinType.INNER, QueryBuilder.JoinWhereOperation.AND);
            // Same join as getDeliveryLocationByDeliveryNoteId, but counting instead of returning
            // the order.
            externalReferenceQueryBuilder.where().eq("AanvoerbriefID", deliveryNoteId);
            queryBuilder.where().eq("Verwijderd", false);
            queryBuilder.orderBy("FloritrackZendingID", false);
            queryBuilder.setCountOf(true);
            PreparedQuery<TransportOrder> preparedQuery = queryBuilder.prepare();


            return transportOrderDao.countOf(preparedQuery) >= 1;
        } catch (Exception e) {
            Log.wtf(getClass().getSimpleName(), e);
        }

        return false;
    }

    @Override
    public List<SummaryRawViewModel> getSummaryOverview() {

        try {
            // Counts unhandled buffer rows (Afgehandeld = 0), linking each to its reference and to
            // an order found via that reference or via matching shipment id. Rows are grouped by
            // delivery GLN (else document id), a display label and a load unit type. The type
            // comes from the order, else from two document-id characters via the inline table,
            // else the literal fallback. SQLite's SUBSTR(x, 0, 8) yields seven characters, so a
            // document id "ABCDEFGHIJ" becomes "ABCDEFG.HI".
            String query = "SELECT \n" +
                    "\tdto.displayKey,\n" +
                    "\tdisplayValue,\n" +
                    "\tfloritrackLoadUnitId AS floritrackLoadUnitId,\n" +
                    "\tCOUNT(*) AS quantity\n" +
                    "FROM (\n" +
                    "\tSELECT \n" +
                    "\t\tCOALESCE(AfleverBedrijfsGLN, DocumentID) AS displayKey,\n" +
                    "\t\tcoalesce(AfleverBedrijfsNaam, LPBrief, FloritrackBegeleidingsbriefID, FloritrackZendingID, BegeleidingsBriefID, ZendingID) AS displayValue,\n" +
                    "\t\tcoalesce(dt.FloritrackLaadEenheidTypeID, eh.FloritrackLaadEenheidTypeID, 999) AS floritrackLoadUnitId\n" +
                    "\tFROM (\n" +
                    "\t\tselect\n" +
                    "\t\t\ttrop.AfleverBedrijfsGLN,\n" +
                    "\t\t\tb.BedrijfsNaam AS AfleverBedrijfsNaam,\n" +
                    "\t\t\ts.DocumentID AS DocumentID,\n" +
                    "\t\t\tCASE WHEN s.DocumentID <> '' THEN SUBSTR(s.DocumentID, 0, 8) || '.' || SUBSTR(s.DocumentID, 8, 2) END AS LPBrief,\n" +
                    "\t\t\ttrop.FloritrackZendingID,\n" +
                    "\t\t\ttoer.FloritrackBegeleidingsbriefID,\n" +
                    "\t\t\ttrop.LaadEenheidTypeID AS FloritrackLaadEenheidTypeID,\n" +
                    "\t\t\tSUBSTR(s.DocumentID, 14, 2) AS LPTransLaadEenheidTypeID,\n" +
                    "\t\t\ts.ZendingID,\n" +
                    "\t\t\ts.BegeleidingsBriefID,\n" +
                    "\t\t\ts.ScanAangemaakt,\n" +
                    "\t\t\ts.Afgehandeld\n" +
                    "\t\tfrom Buffers s\n" +
                    "\t\t\tLEFT JOIN TransportOpdrachtExterneReferenties toer ON (s.TransportOpdrachtExterneReferentieID = toer.TransportOpdrachtExterneReferentieID)\n" +
                    "\t\t\tLEFT JOIN TransportOpdrachten trop ON (toer.TransportOpdrachtID = trop.TransportOpdrachtID OR trop.FloritrackZendingID = s.ZendingID)\n" +
                    "\t\t\tLEFT JOIN Bedrijven b ON (trop.AfleverBedrijfsGLN = b.BedrijfsGLN)\n" +
                    "\t\tWHERE s.Afgehandeld = 0\t) as dt\n" +
                    "\t\tLEFT JOIN ( SELECT '01' AS LPTransLaadEenheidTypeID, 1 AS FloritrackLaadEenheidTypeID UNION SELECT '03', 13 UNION SELECT '04', 2 UNION SELECT '05', 10 UNION SELECT '06', 998 UNION SELECT '08', 2 UNION SELECT '09', 5 UNION SELECT '10', 4 UNION SELECT '15', 3 UNION SELECT '16', 14 UNION SELECT '17', 52 UNION SELECT '18', 11 UNION SELECT '20', 10 UNION SELECT '21', 19 UNION SELECT '23', 999 UNION SELECT '24', 995 UNION SELECT '25', 16 UNION SELECT '88', 12) eh\n" +
                    "\t\t\tON (dt.LPTransLaadEenheidTypeID = eh.LPTransLaadEenheidTypeID)\n" +
                    ") AS dto \n" +
                    "GROUP BY dto.displayKey, displayValue, floritrackLoadUnitId\n" +
                    "ORDER BY displayValue";

            // Columns arrive in select order; parseInt never sees null here, because the load unit
            // column ends in a literal fallback and COUNT(*) is always a number.
            GenericRawResults<SummaryRawViewModel> rawResults = dao.queryRaw(query, (columnNames, resultColumns) -> {
                String key = resultColumns[0];
                String displayValue = resultColumns[1];
                int floritrackLoadUnitId = Integer.parseInt(resultColumns[2]);
                int quantity = Integer.parseInt(resultColumns[3]);
                return new SummaryRawViewModel(key, displayValue, floritrackLoadUnitId, quantity);
            }, new String[0]);

            // getResults reads all rows before the cursor is closed on the next line.
            List<SummaryRawViewModel> summary = rawResults.getResults();

            // Close is reached only on success; an exception in the mapper or in getResults skips
            // it.
            rawResults.close();

            return summary;
        } catch (Exception ignored) {
        }

        // Any failure, including a parse error in one row, yields an empty list instead of a
        // partial one.
        return new ArrayList<>();
    }

    /**
     * Tries the document id first and uses the reference text only when that finds nothing; the
     * result is a reference row id, not an order id.
     */
    @Override
    public int getTransportOrderExternalReferenceId(String externalReference, Integer documentId) {
        // Search for documentId
        if (documentId != null) {
            // The lookup failing or finding nothing both fall through to the reference-text
            // search.
            try {
                QueryBuilder<TransportOrderExternalReference, Integer> externalReferenceQueryBuilder = transportOrderDeliveryNoteDao.queryBuilder();
                externalReferenceQueryBuilder.where().eq("FloritrackBegeleidingsbriefID", documentId);
                PreparedQuery<TransportOrderExternalReference> preparedQuery = externalReferenceQueryBuilder.prepare();
                TransportOrderExternalReference tor = transportOrderDeliveryNoteDao.queryForFirst(preparedQuery);
                if (tor != null) {
                    return tor.getTransportOrderExternalReferenceId();
                }
            } catch (Exception ignored) {
            }
        }

        // Search for external reference
        if (externalReference != null) {
            // A 25-character reference first selects candidates by its first nine characters, then
            // picks the first candidate whose zero-based characters 11 and 12 match, ignoring
            // case.
            if (externalReference.length() == 25) {
                // Floripas External Reference
                // Only compare part and reference, not potentially changing cart number
                try {
                    QueryBuilder<TransportOrderExternalReference, Integer> externalReferenceQueryBuilder = transportOrderDeliveryNoteDao.queryBuilder();

                    // Candidates are ordered by descending order id, so when several share prefix
                    // and cart characters, the reference of the highest order id wins.
                    externalReferenceQueryBuilder.orderBy("TransportOpdrachtID", false);

                    Where<TransportOrderExternalReference, Integer> where = externalReferenceQueryBuilder.where();
                    String externalReferenceToCheck = externalReference.substring(0, 9);
                    where.like("ExterneReferentie", externalReferenceToCheck + "%");
                    PreparedQuery<TransportOrderExternalReference> preparedQuery = externalReferenceQueryBuilder.prepare();
                    List<TransportOrderExternalReference> tors = transportOrderDeliveryNoteDao.query(preparedQuery);

                    // Now check on cart number
                    String externalReferenceCartNumberCheck = externalReference.substring(11, 13);
                    for (TransportOrderExternalReference tor : tors) {
                        if (tor.getExternalReference().substring(11, 13).equalsIgnoreCase(externalReferenceCartNumberCheck)) {
                            return tor.getTransportOrderExternalReferenceId();
                        }
                    }
                } catch (Exception ignored) {
                }
            } else {
                // Other lengths need an exact match, and the first matching row is taken.
                try {
                    // Other tag types
                    QueryBuilder<TransportOrderExternalReference, Integer> externalReferenceQueryBuilder = transportOrderDeliveryNoteDao.queryBuilder();
                    Where<TransportOrderExternalReference, Integer> where = externalReferenceQueryBuilder.where();
                    where.eq("ExterneReferentie", externalReference);
                    PreparedQuery<TransportOrderExternalReference> preparedQuery = externalReferenceQueryBuilder.prepare();
                    TransportOrderExternalReference tor = transportOrderDeliveryNoteDao.queryForFirst(preparedQuery);
                    if (tor != null) {
                        return tor.getTransportOrderExternalReferenceId();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // 0 means nothing found, both arguments null, or a failed query.
        return 0;
    }

    /**
     * Copies the API fields one by one and leaves the database id unset, so createOrUpdateOnSet
     * decides whether the row is new or an update.
     */
    private TransportOrder convertApiToDb(nl.melnobex.ilos.entities.api.transportOrders.TransportOrder transportOrderApi) {
        TransportOrder transportOrderDb = new TransportOrder();
        transportOrderDb.setFloritrackShipmentId(transportOrderApi.getFloritrackShipmentId());
        transportOrderDb.setFloritrackTransportOrderId(transportOrderApi.getFloritrackTransportOrderId());
        transportOrderDb.setFloritrackSequenceNumber(transportOrderApi.getFloritrackSequenceNumber());
        transportOrderDb.setOrderingPartyCompanyGln(transportOrderApi.getOrderingPartyCompanyGln());
        transportOrderDb.setPickupDateTime(transportOrderApi.getPickupDateTime());
        transportOrderDb.setPickupLocationGln(transportOrderApi.getPickupLocationGln());
        transportOrderDb.setPickupCompanyGln(transportOrderApi.getPickupCompanyGln());
        transportOrderDb.setDeliveryDateTime(transportOrderApi.getDeliveryDateTime());
        transportOrderDb.setDeliveryLocationGln(transportOrderApi.getDeliveryLocationGln());
        transportOrderDb.setDeliveryCompanyGln(transportOrderApi.getDeliveryCompanyGln());
        transportOrderDb.setLoadUnitTypeId(transportOrderApi.getLoadUnitTypeId());
        transportOrderDb.setQuantity(transportOrderApi.getQuantity());
        // The deleted flag is stored rather than acted on; the lookups above filter on it.
        transportOrderDb.setDeleted(transportOrderApi.isDeleted());
        transportOrderDb.setModificationDateTime(transportOrderApi.getModificationDateTime());
        return transportOrderDb;
    }
}
