/*
 * Robolectric tests of the repository layer through Repositories. They cover storing and finding
 * employees, queuing scans, finding transactions by a reference prefix, and equality of location
 * entities. setUp empties the person and scan tables, so each of those tests starts from nothing.
 * The transaction test empties its own table.
 */
package nl.melnobex.ilos.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.database.repositories.interfaces.IPersoonRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanRepository;
import nl.melnobex.ilos.entities.api.locations.Location;
import nl.melnobex.ilos.entities.api.transactions.Transaction;
import nl.melnobex.ilos.entities.database.Medewerker;
import nl.melnobex.ilos.entities.database.ScanLocatie;
import nl.melnobex.scanplatform.database.entities.Status;

@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    private Repositories repositories;

    @Before
    public void setUp() throws Exception {
        // Every test gets its repositories through init with the Robolectric application as
        // context.
        repositories = Repositories.init(RuntimeEnvironment.getApplication());
        // Emptied here so that hasPersons starts false and the scan counts start at zero, whatever
        // earlier tests stored.
        repositories.getPersoonRepository().deleteAll();
        repositories.getScanRepository().deleteAll();
    }

    /**
     * Builds an employee with only a number and a name, which is all these tests need.
     */
    private static Medewerker medewerker(int id, String naam) {
        Medewerker medewerker = new Medewerker();
        medewerker.setMedewerkerID(id);
        medewerker.setNaam(naam);
        return medewerker;
    }

    @Test
    public void employeesAreStoredAndFoundByTheirNumber() throws Exception {
        IPersoonRepository persons = repositories.getPersoonRepository();
        assertFalse(persons.hasPersons());

        // create answers true when the employee was stored.
        assertTrue(persons.create(medewerker(1234, "Jan")));

        assertTrue(persons.hasPersons());
        assertEquals("Jan", persons.getById(1234).getNaam());
        // An employee number that was never stored gives null rather than an exception.
        assertNull(persons.getById(99));
    }

    @Test
    public void anEmployeeNumberIsStoredOnlyOnce() throws Exception {
        IPersoonRepository persons = repositories.getPersoonRepository();
        assertTrue(persons.create(medewerker(7, "Piet")));

        // A second employee with number 7 is refused with false, and the first one's name, Piet,
        // stays stored under that number.
        assertFalse(persons.create(medewerker(7, "Klaas")));
        assertEquals("Piet", persons.getById(7).getNaam());
    }

    @Test
    public void scansWaitInTheScanplatformDatabase() throws Exception {
        IScanRepository scans = repositories.getScanRepository();
        Status status = new Status();
        status.setScanTypeId(3);
        status.setLocationGln("8713783210918");
        // The status date is set one hour in the past.
        Date scanned = new Date(System.currentTimeMillis() - 3_600_000L);
        status.setStatusDateTime(scanned);

        assertTrue(scans.create(status, new ArrayList<>()));

        assertEquals(1, scans.getQuantityToSend());
        assertEquals(0, scans.getQuantityOlderThanOneMinute());
        assertNotNull(scans.vindOudsteScanDatumTijd());
        // The dates are compared to the whole second, dividing milliseconds by 1000, so a store
        // that keeps no milliseconds still passes.
        assertEquals(scanned.getTime() / 1000, scans.vindOudsteScanDatumTijd().getTime() / 1000);
    }

    @Test
    public void aTransactionIsFoundByTheBeginningOfItsReference() throws Exception {
        // setUp does not empty the transaction table, so this test empties it itself.
        repositories.getTransactieRepository().verwijderAlles();
        Gson gson = new Gson();
        // Both references contain "01207". Only transaction 1 starts with it; in transaction 2 it
        // begins at the third character.
        List<Transaction> transactions = Arrays.asList(
                gson.fromJson("{\"transactionId\":1,\"barcodeReference\":\"0120700000001\"}", Transaction.class),
                gson.fromJson("{\"transactionId\":2,\"barcodeReference\":\"9901207000000\"}", Transaction.class));
        repositories.getTransactieRepository().toevoegenOfBewerkenOpSet(transactions);

        // Only a match at the beginning counts, so the lookup for "01207" gives transaction 1 and
        // not transaction 2.
        assertEquals(1, repositories.getTransactieRepository().getMetBarcodeReferentieLikeBegin("01207").getTransactieID());
    }

    @Test
    public void locationsAreEqualByNameAndId() {
        Gson gson = new Gson();
        Location location = gson.fromJson("{\"locationId\":3,\"locationName\":\"Dock 3\"}", Location.class);
        // Two Locations parsed separately from the same id and name are equal.
        assertEquals(location, gson.fromJson("{\"locationId\":3,\"locationName\":\"Dock 3\"}", Location.class));

        ScanLocatie dock = new ScanLocatie();
        dock.setScanLocatieID(3);
        dock.setLocatieNaam("Dock 3");
        ScanLocatie sameDock = new ScanLocatie();
        sameDock.setScanLocatieID(3);
        sameDock.setLocatieNaam("Dock 3");
        // The set keeps one element only if equals and hashCode both agree for the same id and
        // name.
        assertEquals(1, new HashSet<>(Arrays.asList(dock, sameDock)).size());
        // A ScanLocatie with no id or name set is not equal to one that has them.
        assertNotEquals(dock, new ScanLocatie());
    }
}
