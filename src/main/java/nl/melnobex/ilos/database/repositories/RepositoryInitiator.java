/*
 * Builds repository objects on request, each wrapping one or two ORMLite DAOs taken from one of
 * two database helpers that are created lazily and kept in static fields for the life of the
 * process. Each public static method gets the shared helper for its database, asks it for the DAO
 * of every entity class the repository needs, and passes those DAOs to a new repository instance.
 * The scans and gpsLocation methods draw from the ScanplatformDB helper, and every other method
 * draws from the IlosOpenDatabaseHelper. A SQLException during DAO lookup is logged and the method
 * returns null, so callers must be ready for a null repository.
 */
package nl.melnobex.ilos.database.repositories;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import nl.melnobex.ilos.database.databasehelper.IlosOpenDatabaseHelper;
import nl.melnobex.ilos.database.repositories.interfaces.IBarcodeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IBedrijfRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IBufferRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IDebiteurRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IDefaultRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IGPSLocatieTrackingRepository;
import nl.melnobex.ilos.database.repositories.interfaces.ILocatieRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IPersoonRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanLocatieRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeScanGedragRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeVeldRepository;
import nl.melnobex.ilos.database.repositories.interfaces.ITransactieRepository;
import nl.melnobex.ilos.database.repositories.interfaces.ITransportOrderRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IVeldBarcodeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IVeldRepository;
import nl.melnobex.ilos.database.repositories.ormlite.BedrijfRepository;
import nl.melnobex.ilos.database.repositories.ormlite.BufferRepository;
import nl.melnobex.ilos.database.repositories.ormlite.DebiteurRepository;
import nl.melnobex.ilos.database.repositories.ormlite.DefaultRepository;
import nl.melnobex.ilos.database.repositories.ormlite.GPSLocatieTrackingRepository;
import nl.melnobex.ilos.database.repositories.ormlite.LocatieRepository;
import nl.melnobex.ilos.database.repositories.ormlite.PersoonRepository;
import nl.melnobex.ilos.database.repositories.ormlite.ScanLocatieRepository;
import nl.melnobex.ilos.database.repositories.ormlite.ScanRepository;
import nl.melnobex.ilos.database.repositories.ormlite.ScanTypeScanGedragRepository;
import nl.melnobex.ilos.database.repositories.ormlite.TransactieRepository;
import nl.melnobex.ilos.database.repositories.ormlite.TransportOrderRepository;
import nl.melnobex.ilos.database.repositories.ormlite.scantypes.BarcodeRepository;
import nl.melnobex.ilos.database.repositories.ormlite.scantypes.ScanTypeRepository;
import nl.melnobex.ilos.database.repositories.ormlite.scantypes.ScanTypeVeldRepository;
import nl.melnobex.ilos.database.repositories.ormlite.scantypes.VeldBarcodeRepository;
import nl.melnobex.ilos.database.repositories.ormlite.scantypes.VeldRepository;
import nl.melnobex.ilos.entities.database.Barcode;
import nl.melnobex.ilos.entities.database.BedrijfGLN;
import nl.melnobex.ilos.entities.database.Buffer;
import nl.melnobex.ilos.entities.database.Debiteur;
import nl.melnobex.ilos.entities.database.Default;
import nl.melnobex.ilos.entities.database.LocatieGLN;
import nl.melnobex.ilos.entities.database.Medewerker;
import nl.melnobex.ilos.entities.database.ScanLocatie;
import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.entities.database.ScanTypeScanGedrag;
import nl.melnobex.ilos.entities.database.ScanTypeVeld;
import nl.melnobex.ilos.entities.database.Transactie;
import nl.melnobex.ilos.entities.database.TransportOrder;
import nl.melnobex.ilos.entities.database.TransportOrderExternalReference;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.entities.database.VeldBarcode;
import nl.melnobex.scanplatform.database.ScanplatformDB;
import nl.melnobex.scanplatform.database.entities.GPSLocationTracking;
import nl.melnobex.scanplatform.database.entities.Status;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

/**
 * Initiator class for creating Repository classes
 */
public final class RepositoryInitiator {
    /**
     * Created by the first call to scans or gpsLocation and reused by every later call; nothing in
     * this class resets or closes it.
     */
    private static ScanplatformDB scanplatformDB;
    /**
     * Shared by all methods that read the Ilos database; it is created by whichever of those
     * methods runs first and is never replaced afterwards.
     */
    private static IlosOpenDatabaseHelper ilosOpenDatabaseHelper;

    /**
     * Creates the helper only while the field is still null, so the Context matters only on the
     * first call; later calls return the existing helper whatever context they pass.
     */
    private static IlosOpenDatabaseHelper getIlosOpenDatabaseHelper(Context context) {
        if (ilosOpenDatabaseHelper == null) {
            ilosOpenDatabaseHelper = new IlosOpenDatabaseHelper(context);
        }

        return ilosOpenDatabaseHelper;
    }

    /**
     * Same lazy pattern as the Ilos helper, but it sets up the scanplatform database that holds
     * scan status and GPS tracking tables.
     */
    private static ScanplatformDB getScanplatformOpenDatabaseHelper(Context context) {
        if (scanplatformDB == null) {
            scanplatformDB = new ScanplatformDB(context);
        }

        return scanplatformDB;
    }

    /**
     * Builds the scan repository from two DAOs on the same scanplatform helper, Status and
     * StatusExtraInformation, both keyed by Integer; if either lookup throws, no repository is
     * built.
     */
    public static IScanRepository scans(Context context) {
        // This local name differs from the static field, but it holds the same helper object that
        // the getter stored.
        ScanplatformDB databaseHelper = getScanplatformOpenDatabaseHelper(context);

        try {
            Dao<Status, Integer> scanDao = databaseHelper.getDao(Status.class);
            Dao<StatusExtraInformation, Integer> scanExtraInformatieDao = databaseHelper.getDao(StatusExtraInformation.class);
            return new ScanRepository(scanDao, scanExtraInformatieDao);
        } catch (SQLException e) {
            // Logs under the tag RepositoryInitiator and passes the exception along, so its stack
            // trace is logged; the message names both DAOs because the log does not tell which
            // lookup failed.
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO scanDao or scanExtraInformatieDao", e);
        }
        // Reached only when a DAO lookup threw, so null here means failure and not an empty
        // result.
        return null;
    }

    public static IDefaultRepository defaults(Context context) {
        // The local variable shadows the static field of the same name but refers to the same
        // shared helper, and the same holds in every Ilos-backed method below.
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            Dao<Default, Integer> defaultDao = ilosOpenDatabaseHelper.getDao(Default.class);
            return new DefaultRepository(defaultDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO defaultDao", e);
        }
        return null;
    }

    public static ILocatieRepository locations(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // LocatieGLN is looked up with a String key, unlike most entities here, which use
            // Integer keys; the repository's id-based calls must therefore pass strings.
            Dao<LocatieGLN, String> locationDao = ilosOpenDatabaseHelper.getDao(LocatieGLN.class);
            return new LocatieRepository(locationDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO locationDao", e);
        }
        return null;
    }

    public static IBedrijfRepository companies(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // BedrijfGLN is also keyed by String, like LocatieGLN.
            Dao<BedrijfGLN, String> companyDao = ilosOpenDatabaseHelper.getDao(BedrijfGLN.class);
            return new BedrijfRepository(companyDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO companyDao", e);
        }
        return null;
    }

    public static IPersoonRepository employees(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // The Medewerker DAO is used to back the employee repository, keyed by Integer.
            Dao<Medewerker, Integer> employeeDao = ilosOpenDatabaseHelper.getDao(Medewerker.class);
            return new PersoonRepository(employeeDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO employeeDao", e);
        }
        return null;
    }

    public static IBarcodeRepository barcodes(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // Comes from the Ilos database, even though the repository class sits in the scantypes
            // package alongside the scan type, field and field-barcode repositories.
            Dao<Barcode, Integer> barcodeDao = ilosOpenDatabaseHelper.getDao(Barcode.class);
            return new BarcodeRepository(barcodeDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO barcodeDao", e);
        }
        return null;
    }

    public static IVeldBarcodeRepository fieldBarcodes(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // The log message below calls this DAO fieldBarcodeDao, which is the name to search
            // for in logs.
            Dao<VeldBarcode, Integer> fbDao = ilosOpenDatabaseHelper.getDao(VeldBarcode.class);
            return new VeldBarcodeRepository(fbDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO fieldBarcodeDao", e);
        }
        return null;
    }

    public static IScanTypeRepository scanTypes(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            Dao<ScanType, Integer> scanTypeDao = ilosOpenDatabaseHelper.getDao(ScanType.class);
            // Each call builds a new ScanTypeRepository around the DAO; the repository object
            // itself is not cached here.
            return new ScanTypeRepository(scanTypeDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO scanTypeDao", e);
        }
        return null;
    }

    public static ITransactieRepository transactions(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // Transactie rows are keyed by String, so lookups by id take a string value.
            Dao<Transactie, String> transactionDao = ilosOpenDatabaseHelper.getDao(Transactie.class);
            return new TransactieRepository(transactionDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO transactionDao", e);
        }
        return null;
    }

    public static ITransportOrderRepository transportOrders(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // The transport order repository gets two DAOs from the same helper: one for orders
            // and one for TransportOrderExternalReference rows.
            Dao<TransportOrder, Integer> transportOrderDao = ilosOpenDatabaseHelper.getDao(TransportOrder.class);
            Dao<TransportOrderExternalReference, Integer> daoDeliveryNotes = ilosOpenDatabaseHelper.getDao(TransportOrderExternalReference.class);
            return new TransportOrderRepository(transportOrderDao, daoDeliveryNotes);
        } catch (SQLException e) {
            // Only transportOrderDao is named in the message, but the exception may come from
            // either of the two getDao calls above.
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO transportOrderDao", e);
        }
        return null;
    }

    public static IScanLocatieRepository scanLocations(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // ScanLocatie is read from the Ilos database, not from the scanplatform database that
            // holds the scan status rows.
            Dao<ScanLocatie, Integer> scanLocationDao = ilosOpenDatabaseHelper.getDao(ScanLocatie.class);
            return new ScanLocatieRepository(scanLocationDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO scanLocationDao", e);
        }
        return null;
    }

    public static IDebiteurRepository debtors(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // The Debiteur DAO is keyed by Integer and wrapped in a new repository on each call.
            Dao<Debiteur, Integer> debtorDao = ilosOpenDatabaseHelper.getDao(Debiteur.class);
            return new DebiteurRepository(debtorDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO debtorDao", e);
        }
        return null;
    }

    public static IScanTypeScanGedragRepository scanTypeBehavior(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // Supplies the scan-type behavior repository with its single Integer-keyed DAO.
            Dao<ScanTypeScanGedrag, Integer> scanTypeBehaviorDao = ilosOpenDatabaseHelper.getDao(ScanTypeScanGedrag.class);
            return new ScanTypeScanGedragRepository(scanTypeBehaviorDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO scanTypeBehaviorDao", e);
        }
        return null;
    }

    /**
     * Init method for IGPSLocatieTrackingRepository
     *
     * @param context context for opening DB
     * @return IGPSLocatieTrackingRepository
     */
    public static IGPSLocatieTrackingRepository gpsLocation(Context context) {
        // Uses the scanplatform helper like scans, so GPS tracking rows live in the same database
        // as scan status rows.
        ScanplatformDB scanplatformDB = getScanplatformOpenDatabaseHelper(context);

        try {
            // If this lookup throws, the catch below logs it and the method returns null rather
            // than passing the exception on.
            Dao<GPSLocationTracking, Integer> gpsLocationDao = scanplatformDB.getDao(GPSLocationTracking.class);
            return new GPSLocatieTrackingRepository(gpsLocationDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO gpsLocationDao", e);
        }
        return null;
    }

    public static IScanTypeVeldRepository scanTypeField(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // The ScanTypeVeld DAO is requested here and again in field, so both repositories work
            // on the same table through the same helper.
            Dao<ScanTypeVeld, Integer> scanTypeFieldDao = ilosOpenDatabaseHelper.getDao(ScanTypeVeld.class);
            return new ScanTypeVeldRepository(scanTypeFieldDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO scanTypeFieldDao", e);
        }
        return null;
    }

    public static IVeldRepository field(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // The field repository takes the Veld DAO together with the ScanTypeVeld DAO, and both
            // come from the Ilos helper.
            Dao<Veld, Integer> fieldDao = ilosOpenDatabaseHelper.getDao(Veld.class);
            Dao<ScanTypeVeld, Integer> stfDao = ilosOpenDatabaseHelper.getDao(ScanTypeVeld.class);
            return new VeldRepository(fieldDao, stfDao);
        } catch (SQLException e) {
            // The message names only fieldDao, although the second lookup for the ScanTypeVeld DAO
            // can also be the one that failed.
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO fieldDao", e);
        }
        return null;
    }

    public static IBufferRepository buffer(Context context) {
        IlosOpenDatabaseHelper ilosOpenDatabaseHelper = getIlosOpenDatabaseHelper(context);

        try {
            // The last Ilos-backed repository follows the same pattern: one Integer-keyed DAO,
            // with null returned if the lookup fails.
            Dao<Buffer, Integer> bufferDao = ilosOpenDatabaseHelper.getDao(Buffer.class);
            return new BufferRepository(bufferDao);
        } catch (SQLException e) {
            Log.e(RepositoryInitiator.class.getSimpleName(), "Could not create DAO bufferDao", e);
        }
        return null;
    }
}
