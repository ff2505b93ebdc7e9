/*
 * Declares storage of Transactie records. It covers counts, first and last ids, the newest date,
 * two lookups by barcode reference (one exact, one LIKE-based), bulk add-or-update from API
 * Transaction objects, and removal of all records or of those before a date.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.entities.api.transactions.Transaction;
import nl.melnobex.ilos.entities.database.Transactie;

public interface ITransactieRepository {
    int getAantalTransacties();

    int getEersteId();

    int getLaatsteId();

    Date getLaatsteDatumTijd();

    Transactie getMetBarcodeReferentieLikeBegin(String barcodeReferentie);

    Transactie getMetBarcodeReferentie(String barcodeReferentie);

    boolean toevoegenOfBewerkenOpSet(List<Transaction> transacties);

    boolean toevoegenOfVerwijderen(Transactie transactie);

    boolean verwijderAlles();

    boolean verwijderenVoorDatumTijd(Date datum);
}
