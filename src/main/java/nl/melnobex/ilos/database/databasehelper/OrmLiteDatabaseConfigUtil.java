/*
 * Command-line generator, run outside the app, that writes the ORMLite table config for the entity
 * classes into the raw resource that IlosOpenDatabaseHelper loads. Its class array has to match
 * that helper's models array, or the shipped config and the created tables will describe different
 * sets of classes.
 */
package nl.melnobex.ilos.database.databasehelper;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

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

public final class OrmLiteDatabaseConfigUtil extends OrmLiteConfigUtil {

    private static final Class<?>[] classes = {
            LocatieGLN.class, Medewerker.class, ScanType.class,
            ScanTypeVeld.class, Veld.class, VeldBarcode.class,
            Barcode.class, Default.class, BedrijfGLN.class,
            Transactie.class, ScanLocatie.class, Debiteur.class,
            ScanTypeScanGedrag.class, TransportOrder.class,
            TransportOrderExternalReference.class, Buffer.class
    };

    public static void main(String[] args) throws IOException, SQLException {
        // Run from the project root: written straight into res/raw so that it ships as
        // R.raw.ormlite_config.
        String target = "src/main/res/raw/ormlite_config.txt";
        // The path is relative, so it resolves against the working directory.
        File file = new File(target);

        if (file.exists()) {
            // Any earlier config is removed before writing, so the result holds only the classes
            // listed here; the boolean returned by delete is not checked.
            file.delete();
            file = new File(target);
        }
        // IOException or SQLException is thrown out of main if the file cannot be written or a
        // class cannot be turned into a table config.
        writeConfigFile(file, classes);
    }
}
