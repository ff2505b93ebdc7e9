/*
 * Maps a database Status record onto the API Status object. toApi copies the status id, type id
 * and date time unconditionally, then fills each optional field only when it is non-null and
 * non-empty, or positive for numbers. It creates each nested object (batch, shipment, load unit,
 * distribution, ordering party, GPS) only when at least one of its source fields holds a value,
 * and hands that to a private helper that rechecks each field on its own. Extra information is
 * converted last through convertStatusExtraInformation, which is also public and can be called
 * separately.
 */
package nl.melnobex.scanplatform.conversions;

import java.util.ArrayList;
import java.util.List;

import nl.melnobex.scanplatform.api.entities.status.Batch;
import nl.melnobex.scanplatform.api.entities.status.Distribution;
import nl.melnobex.scanplatform.api.entities.status.ExtraInformation;
import nl.melnobex.scanplatform.api.entities.status.GPS;
import nl.melnobex.scanplatform.api.entities.status.Load;
import nl.melnobex.scanplatform.api.entities.status.OrderingPartyReference;
import nl.melnobex.scanplatform.api.entities.status.Shipment;
import nl.melnobex.scanplatform.api.entities.status.Status;
import nl.melnobex.scanplatform.api.entities.status.Unit;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

/**
 * Status Conversions.
 */
public final class StatusConversions {

    /**
     * To api.
     *
     * @param statusDatabase the status database
     * @return the status api
     */
    public static Status toApi(
            final nl.melnobex.scanplatform.database.entities.Status statusDatabase) {
        // A fresh API object is built per call; toApi only reads from statusDatabase.
        Status statusApi = new Status();

        statusApi.setStatusId(statusDatabase.getStatusId());
        // The scan type id of the stored record is sent as the status type id.
        statusApi.setStatusTypeId(statusDatabase.getScanTypeId());
        // The employee number is stored as text; a non-numeric value makes parseInt throw
        // NumberFormatException, which is not caught here, so the whole conversion fails.
        if (statusDatabase.getEmployeeNumber() != null && !statusDatabase.getEmployeeNumber().isEmpty()) {
            statusApi.setEmployeeNumber(Integer.parseInt(statusDatabase.getEmployeeNumber()));
        }
        statusApi.setDateTime(statusDatabase.getStatusDateTime());
        if (statusDatabase.getLocationGln() != null && !statusDatabase.getLocationGln().isEmpty()) {
            statusApi.setLocationGln(statusDatabase.getLocationGln());
        }
        if (statusDatabase.getCarId() != null && !statusDatabase.getCarId().isEmpty()) {
            statusApi.setCarId(statusDatabase.getCarId());
        }
        if (statusDatabase.getDocumentId() != null && !statusDatabase.getDocumentId().isEmpty()) {
            statusApi.setDocumentId(statusDatabase.getDocumentId());
        }
        if (statusDatabase.getLoadDateTime() != null && !statusDatabase.getLoadDateTime().isEmpty()) {
            // Parsed with the non-ISO pattern yyyy-MM-dd HH:mm:ss; stringToDate returns null on
            // failure, so a stored value written in the ISO form with a 'T' separator leaves the
            // pickup date null.
            statusApi.setPickupDateTime(DateConversions.stringToDate(statusDatabase.getLoadDateTime()));
        }
        if (statusDatabase.getDeliveryFormId() != null && !statusDatabase.getDeliveryFormId().isEmpty()) {
            statusApi.setSupplyLetter(statusDatabase.getDeliveryFormId());
        }

        if (statusDatabase.getProductEan() != null && !statusDatabase.getProductEan().isEmpty()) {
            statusApi.setProductEan(statusDatabase.getProductEan());
        }

        // A batch is sent only when both its status and its id are positive; a status of 0 skips
        // the batch entirely.
        if (statusDatabase.getBatchStatus() != null && statusDatabase.getBatchStatus() > 0 && statusDatabase.getBatchID() > 0) {
            convertScanBatch(statusDatabase, statusApi);
        }

        // Either positive id is enough; convertScanShipment then sets only the positive one,
        // leaving the other null.
        if ((statusDatabase.getFloritrackShipmentId() != null && statusDatabase.getFloritrackShipmentId() > 0) || (statusDatabase.getFloritrackDocumentId() != null && statusDatabase.getFloritrackDocumentId() > 0)) {
            convertScanShipment(statusDatabase, statusApi);
        }

        // A load unit is built when any of the unit id, unit type id or lock plate id is filled.
        if ((statusDatabase.getLoadUnitId() != null && !statusDatabase.getLoadUnitId().isEmpty())
                || (statusDatabase.getLoadUnitTypeId() != null && !statusDatabase.getLoadUnitTypeId().isEmpty())
                || (statusDatabase.getLockPlateId() != null && !statusDatabase.getLockPlateId().isEmpty())) {
            convertScanLoadUnit(statusDatabase, statusApi);
        }

        // Distribution is built when a form id is filled or the quantity is positive; a quantity
        // of 0 on its own does not trigger it.
        if ((statusDatabase.getDistributionFormId() != null && !statusDatabase.getDistributionFormId().isEmpty()) || (statusDatabase.getQuantity() != null && statusDatabase.getQuantity() > 0)) {
            convertScanDistribution(statusDatabase, statusApi);
        }

        // Despite the nesting of parentheses, this is a plain OR over the four reference and
        // location fields.
        if ((statusDatabase.getOrderingPartyReference() != null && !statusDatabase.getOrderingPartyReference().isEmpty())
                || (statusDatabase.getOrderingPartyGln() != null && !statusDatabase.getOrderingPartyGln().isEmpty()
                || (statusDatabase.getOriginLocationGln() != null && !statusDatabase.getOriginLocationGln().isEmpty())
                || (statusDatabase.getDestinationLocationGln() != null && !statusDatabase.getDestinationLocationGln().isEmpty()))) {
            convertScanOrderingParty(statusDatabase, statusApi);
        }

        // Both coordinates must be non-null, within ±90 and ±180 and non-zero; for example
        // latitude 52.0 with longitude 0.0 sends no GPS at all.
        if (statusDatabase.getLatitude() != null && statusDatabase.getLatitude() >= -90.0 && statusDatabase.getLatitude() <= 90.0 && statusDatabase.getLatitude() != 0
                && statusDatabase.getLongitude() != null && statusDatabase.getLongitude() >= -180.0 && statusDatabase.getLongitude() <= 180.0 && statusDatabase.getLongitude() != 0) {
            convertScanGps(statusDatabase, statusApi);
        }

        // Runs unconditionally; it sets extra information only when the stored list is non-null.
        convertStatusExtraInformation(statusDatabase, statusApi);

        return statusApi;
    }

    /**
     * Converts the scanned GPS coordinates in to GPS coordinates from the api.
     *
     * @param scanDb the scanned gps coordinates from the database
     * @param scanApi the scanned gps coordinates from the api
     */
    private static void convertScanGps(final nl.melnobex.scanplatform.database.entities.Status scanDb, final Status scanApi) {
        // The values already passed the range and non-zero checks in toApi.
        GPS gps = new GPS();
        gps.setLatitude(scanDb.getLatitude());
        gps.setLongitude(scanDb.getLongitude());

        scanApi.setGps(gps);
    }

    /**
     * Converts the scanned ordering party reference into ordering party reference from the api.
     *
     * @param scanDb the scanned ordering party reference from the database
     * @param scanApi the scanned ordering party reference from the api
     */
    private static void convertScanOrderingParty(final nl.melnobex.scanplatform.database.entities.Status scanDb, final Status scanApi) {
        // The caller guarantees at least one field is filled; each setter runs only for its own
        // filled field, so the others stay unset.
        OrderingPartyReference orderingPartyReference = new OrderingPartyReference();
        if (scanDb.getOrderingPartyReference() != null && !scanDb.getOrderingPartyReference().isEmpty()) {
            orderingPartyReference.setId(scanDb.getOrderingPartyReference());
        }
        if (scanDb.getOrderingPartyGln() != null && !scanDb.getOrderingPartyGln().isEmpty()) {
            orderingPartyReference.setCompanyGln(scanDb.getOrderingPartyGln());
        }
        if (scanDb.getOriginLocationGln() != null && !scanDb.getOriginLocationGln().isEmpty()) {
            orderingPartyReference.setPickupLocationGln(scanDb.getOriginLocationGln());
        }
        if (scanDb.getDestinationLocationGln() != null && !scanDb.getDestinationLocationGln().isEmpty()) {
            orderingPartyReference.setDeliveryLocationGln(scanDb.getDestinationLocationGln());
        }

        scanApi.setOrderingPartyReference(orderingPartyReference);
    }

    /**
     * Converts the scanned distribution into distribution from the api.
     *
     * @param scanDb the scanned distribution from the database
     * @param scanApi the scanned distribution from the api
     */
    private static void convertScanDistribution(final nl.melnobex.scanplatform.database.entities.Status scanDb, final Status scanApi) {
        Distribution distribution = new Distribution();

        if (scanDb.getDistributionFormId() != null && !scanDb.getDistributionFormId().isEmpty()) {
            distribution.setId(scanDb.getDistributionFormId());
        }
        // A quantity of 0 or below stays unset, even when the form id triggered this object.
        if (scanDb.getQuantity() != null && scanDb.getQuantity() > 0) {
            distribution.setQuantity(scanDb.getQuantity());
        }

        scanApi.setDistribution(distribution);
    }

    /**
     * Converts the scanned loadUnit into loadUnit from the api.
     *
     * @param scanDb the scanned loadUnit
     * @param scanApi the scanned loadUnit
     */
    private static void convertScanLoadUnit(final nl.melnobex.scanplatform.database.entities.Status scanDb, final Status scanApi) {
        Load load = new Load();

        Unit unit = new Unit();
        if (scanDb.getLoadUnitId() != null && !scanDb.getLoadUnitId().isEmpty()) {
            unit.setId(scanDb.getLoadUnitId());
        }
        if (scanDb.getLoadUnitTypeId() != null && !scanDb.getLoadUnitTypeId().isEmpty()) {
            // A type id longer than four characters is not parsed: the unit id is set again from
            // loadUnitId, which may be null, and type 1 is used. For example '12345' gives type 1,
            // '42' gives 42 and 'ab' gives -1.
            if (scanDb.getLoadUnitTypeId().length() > 4) {
                unit.setId(scanDb.getLoadUnitId());
                unit.setTypeId(1);
            } else {
                try {
                    // Any parse failure, such as letters in the type id, is mapped to -1 rather
                    // than propagated.
                    unit.setTypeId(Integer.parseInt(scanDb.getLoadUnitTypeId()));
                } catch (Exception ex) {
                    unit.setTypeId(-1);
                }
            }
        }
        if (scanDb.getLockPlateId() != null && !scanDb.getLockPlateId().isEmpty()) {
            // The lock plate id becomes the unit's external tag.
            unit.setExternalTag(scanDb.getLockPlateId());
        }

        // The unit is always wrapped in a Load, even when only the lock plate triggered the
        // conversion.
        load.setUnit(unit);

        scanApi.setLoad(load);
    }

    /**
     * Converts the scanned shipment into shipment from the api.
     *
     * @param scanDb the scanned shipment
     * @param scanApi the scanned shipment
     */
    private static void convertScanShipment(final nl.melnobex.scanplatform.database.entities.Status scanDb, final Status scanApi) {
        Shipment shipment = new Shipment();
        // The shipment id and accompany letter id come from the Floritrack shipment id and
        // document id respectively.
        if (scanDb.getFloritrackShipmentId() != null && scanDb.getFloritrackShipmentId() > 0) {
            shipment.setId(scanDb.getFloritrackShipmentId());
        }
        if (scanDb.getFloritrackDocumentId() != null && scanDb.getFloritrackDocumentId() > 0) {
            shipment.setAccompanyLetterId(scanDb.getFloritrackDocumentId());
        }

        scanApi.setShipment(shipment);
    }

    /**
     * Converts the scanned batch into batch from the api.
     *
     * @param scanDb the scanned batch
     * @param scanApi the scanned batch
     */
    private static void convertScanBatch(final nl.melnobex.scanplatform.database.entities.Status scanDb, final Status scanApi) {
        Batch batch = new Batch();
        // No null check is needed here because toApi already required a positive batch id and
        // status.
        batch.setId(scanDb.getBatchID());
        batch.setStatus(scanDb.getBatchStatus());

        scanApi.setBatch(batch);
    }

    /**
     * Converts the extra information from scan to api.
     *
     * @param scanDb the extra information from database
     * @param scanApi the extra information from api
     */
    public static void convertStatusExtraInformation(final nl.melnobex.scanplatform.database.entities.Status scanDb,
                                                     final Status scanApi) {
        // A null list leaves the API field unset; an empty list yields an empty API list.
        if (scanDb.extraInformation != null) {
            List<ExtraInformation> extraInformationList = new ArrayList<>();
            for (StatusExtraInformation statusDbExtraInformation : scanDb.extraInformation) {
                ExtraInformation extraInformation = new ExtraInformation();
                // Each stored key becomes the API name, and the order of the stored list is kept.
                extraInformation.setName(statusDbExtraInformation.getKey());
                extraInformation.setValue(statusDbExtraInformation.getValue());

                extraInformationList.add(extraInformation);
            }
            scanApi.setExtraInformation(extraInformationList);
        }
    }
}
