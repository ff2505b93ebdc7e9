/*
 * Declares storage of transport orders imported in bulk from API TransportOrder objects. It covers
 * existence checks by shipment, document, delivery note or external reference, delivery location
 * lookups, a summary overview as SummaryRawViewModel rows, counts and date-based removal.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.entities.api.transportOrders.TransportOrder;
import nl.melnobex.ilos.entities.viewmodels.SummaryRawViewModel;

public interface ITransportOrderRepository {
    boolean createOrUpdateOnSet(List<TransportOrder> transportOrders);

    boolean shipmentExistsByShipmentId(int shipmentId);

    boolean shipmentExistsByExternalReference(String externalReference);

    boolean shipmentExistsByDocumentId(int documentId);

    boolean shipmentExistsByDeliveryNoteId(String deliveryNoteId);

    boolean deleteAll();

    void deleteBeforeDateTime(Date dateTime);

    String getDeliveryLocationByShipmentId(int shipmentId);

    String getDeliveryLocationByDeliveryNoteId(String externalNumber);

    int getTransportOrderExternalReferenceId(String externalReference, Integer sequenceNumber);

    List<SummaryRawViewModel> getSummaryOverview();

    int getCount();

    int getLastSequenceNumber();
}
