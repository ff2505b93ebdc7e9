/*
 * Declares how Barcode entities are stored from an entity or from loose values, deleted one by id
 * or all at once, and listed for one scan type id.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.List;

import nl.melnobex.ilos.entities.database.Barcode;

public interface IBarcodeRepository {
    boolean create(int scanTypeId, String barcodeWaarde, int volgorde, String omschrijving, String type);

    boolean create(Barcode barcode);

    boolean delete(int barcodeId);

    boolean deleteAll();

    List<Barcode> getBarcodesByScanTypeId(int scanTypeId);
}
