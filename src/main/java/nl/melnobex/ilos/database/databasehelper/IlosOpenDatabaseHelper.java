/*
 * Opens the app's SQLite database through ORMLite, using the table config in R.raw.ormlite_config.
 * onCreate creates one table for each entity class in models. onUpgrade drops those tables plus a
 * fixed list of table names, then calls onCreate, so any version change rebuilds the schema and
 * discards all stored rows. A failure on one table is reported to Sentry and the loop moves on.
 */
package nl.melnobex.ilos.database.databasehelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

import nl.melnobex.ilos.R;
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

/**
 * Database helper for the ILOS application
 */
public final class IlosOpenDatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "nl_melnobex_scan.db";
    /**
     * Raising this number makes existing installs run onUpgrade, which wipes every table.
     */
    public static final int DATABASE_VERSION = 90;
    /**
     * Must list the same classes as OrmLiteDatabaseConfigUtil, because the config file read in the
     * constructor is generated from that list.
     */
    private static final Class<?>[] models = {
            LocatieGLN.class,
            Medewerker.class,
            ScanType.class,
            ScanTypeVeld.class,
            Veld.class,
            VeldBarcode.class,
            Barcode.class,
            Default.class,
            BedrijfGLN.class,
            Transactie.class,
            ScanLocatie.class,
            Debiteur.class,
            ScanTypeScanGedrag.class,
            TransportOrder.class,
            TransportOrderExternalReference.class,
            Buffer.class
    };

    /**
     * Constructor for the {@link IlosOpenDatabaseHelper}
     *
     * @param context The {@link Context} needed for {@link OrmLiteSqliteOpenHelper}
     */
    public IlosOpenDatabaseHelper(Context context) {
        // The null is the cursor factory; R.raw.ormlite_config lets ORMLite read table definitions
        // from the generated file rather than from the class annotations at runtime.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        for (Class<?> model : models) {
            try {
                // Each table is tried on its own, so one failure leaves the rest created and the
                // app runs on with that table missing.
                TableUtils.createTable(connectionSource, model);
            } catch (Exception e) {
                Sentry.captureException(e);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        List<String> staticTables = new ArrayList<>();
        staticTables.add("Companies");
        staticTables.add("Locations");
        staticTables.add("Persons");
        staticTables.add("PartialCarts");
        staticTables.add("FieldBarcodes");
        staticTables.add("TransportOpdrachtAanvoerbrieven");
        staticTables.add("GPSLocatieTrackings");
        staticTables.add("Scans");
        staticTables.add("ScanExtraInformatie");

        // Drop all standard tables
        for (Class<?> model : models) {
            try {
                // With ignoreErrors false, dropping a table that is absent throws; the catch
                // reports it and moves on to the next class.
                TableUtils.dropTable(connectionSource, model, false);
            } catch (Exception e) {
                Sentry.captureException(e);
            }
        }

        // Drop all tables that were possible in older version
        for (String tableName : staticTables) {
            try {
                // IF EXISTS turns names that are not present into a no-op; only these literal
                // names are concatenated into the SQL.
                db.execSQL("DROP TABLE IF EXISTS " + tableName);
            } catch (Exception e) {
                Log.e(this.getClass().getSimpleName(), "Cannot drop table:" + tableName, e);
                Sentry.captureException(e);
            }
        }
        // Recreating after the drops leaves an empty schema at the new version.
        onCreate(db, connectionSource);
    }
}
