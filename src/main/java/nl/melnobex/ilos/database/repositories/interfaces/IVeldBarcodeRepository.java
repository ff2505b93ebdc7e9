/*
 * Declares linking a Veld id to a Barcode id and clearing all such links.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

public interface IVeldBarcodeRepository {
    boolean create(int veldId, int barcodeId);

    boolean deleteAll();
}
