/*
 * Opens the app's SQLite database through ORMLite and builds its schema from three entity classes.
 * When the database is first created, each table is created in turn. On a version increase every
 * table is dropped and created again, so stored rows do not survive an upgrade.
 */
package nl.melnobex.scanplatform.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import nl.melnobex.scanplatform.database.entities.GPSLocationTracking;
import nl.melnobex.scanplatform.database.entities.Status;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

public final class ScanplatformDB extends OrmLiteSqliteOpenHelper {
  public static final int DATABASE_VERSION = 1;
  private static final String DATABASE_NAME = "nl_melnobex_scanplatform.db";
  /**
   * Creation and dropping both walk this array in order, so a new entity must be added here to get
   * a table.
   */
  private static final Class<?>[] tables = {Status.class, StatusExtraInformation.class, GPSLocationTracking.class};

  /**
   *
   * @param applicationContext Application context
   */
  public ScanplatformDB(final Context applicationContext) {
    super(applicationContext, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(final SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource) {
    for (final Class<?> table: tables) {
      try {
          // A failure for one table is swallowed so that the remaining tables are still attempted.
          TableUtils.createTable(connectionSource, table);
      } catch (final Exception e) {
        // can be ignored
      }
    }
  }

  @Override
  public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource, final int oldVersion, final int newVersion) {
    for (final Class<?> table: tables) {
      try {
        TableUtils.dropTable(connectionSource, table, false);
      } catch (final Exception e) {
        // can be ignored
      }
    }

    onCreate(sqLiteDatabase, connectionSource);
  }
}
