/*
 * Uploads locally stored scans to an external REST service in batches and removes the ones the
 * server acknowledges. The constructor obtains DAOs for scans and for their extra information.
 * sendAll checks connectivity, then repeatedly calls send, which reads up to 30 scans with their
 * extra information, converts them, posts them with the device id, and passes the server's reply
 * to deleteSentStatuses. The row count after each batch decides whether the loop goes on.
 */
package nl.melnobex.scanplatform.tools;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import nl.melnobex.scanplatform.api.ScanplatformApi;
import nl.melnobex.scanplatform.api.ScanplatformRestClient;
import nl.melnobex.scanplatform.api.entities.status.Statusses;
import nl.melnobex.scanplatform.api.entities.status.response.StatusResult;
import nl.melnobex.scanplatform.conversions.StatusConversions;
import nl.melnobex.scanplatform.database.ScanplatformDB;
import nl.melnobex.scanplatform.database.entities.Status;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

import retrofit2.Call;
import retrofit2.Response;

public final class StatusSender {
  private final Context context;
  private final String applicationCode;
  private final String externalUrl;

  /**
   * Both DAOs stay null if setup fails; every later query then throws and is caught, so counts
   * read as 0 and batches as empty.
   */
  private Dao<Status, Integer> statusDao;
  private Dao<StatusExtraInformation, Integer> statusExtraInformationDao;

  /**
   *
   * @param context Context is used for Broadcast, ConnectivityManager and TelephonyManager
   * @param applicationCode Application code is used for Api
   * @param externalUrl External URL is used for Api
   */
  public StatusSender(final Context context, final String applicationCode, final String externalUrl) {
    this.context = context;
    this.applicationCode = applicationCode;
    this.externalUrl = externalUrl;

    this.setupDatabaseConnection();
  }

  private void setupDatabaseConnection() {
    try (final ScanplatformDB scanplatformDB = new ScanplatformDB(this.context)) {
      this.statusDao = scanplatformDB.getDao(Status.class);
      this.statusExtraInformationDao = scanplatformDB.getDao(StatusExtraInformation.class);
    } catch (final Exception e) {
      Log.wtf(this.getClass().getSimpleName(), "Could not create DAO", e);
    }
  }

  /**
   * Sends all pending statuses to the external system.
   * @return True if at least one batch was sent
   */
  public boolean sendAll() {
    boolean result = false;

    final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Without a connected Wi-Fi or mobile network, nothing is read and false is returned.
    if (!DeviceTools.hasNetworkConnection(connectivityManager)) {
      return result;
    }

    Log.i(this.getClass().getSimpleName(), "Sending statuses...");

    try {
      final int statusesFound = this.getQuantityToSend();
      Log.i(this.getClass().getSimpleName(), "Try to send " + statusesFound + " statuses...");

      // Rows leave the table only through deleteSentStatuses. The loop ends once every row has
      // been acknowledged, or after a batch that removed no row (not sent, or nothing
      // acknowledged); those rows wait for the next call. Each failed batch waits 500 ms.
      int statusesLeft = statusesFound;
      while (statusesLeft > 0) {
        if (!this.send()) {
          this.sleep();
        } else {
          result = true;
        }
        // For example, with 45 rows and a first batch of 30 acknowledged, 15 rows remain; 15 is
        // below 45, so another batch runs. If that batch removes nothing, 15 is not below 15 and
        // the loop stops.
        final int statusesBefore = statusesLeft;
        statusesLeft = this.getQuantityToSend();
        if (statusesLeft >= statusesBefore) {
          break;
        }
      }
    } catch (final Exception ignored) {
    }

    Log.i(this.getClass().getSimpleName(), "Send statuses");

    return result;
  }

  private void sleep() {
    try {
      Thread.sleep(500);
    } catch (final Exception e) {
      Log.wtf(this.getClass().getSimpleName(), "Thread.Sleep failed while sending scans");
    }
  }

  /**
   * Counts the whole scan table; a failed count gives 0, which ends or skips the sending loop.
   */
  private int getQuantityToSend() {
    try {
      return (int) this.statusDao.countOf();
    } catch (final Exception ignored) {
      return 0;
    }
  }

  private boolean send() {
    // At most 30 scans go into one request, lowest ScanID first.
    final List<Status> statusesDb = this.getAllLimit(30);
    if (statusesDb == null || statusesDb.isEmpty()) {
      return false;
    }

    try {
      final List<nl.melnobex.scanplatform.api.entities.status.Status> statusesApi = new ArrayList<>();

      for (final Status statusDb : statusesDb) {
        final nl.melnobex.scanplatform.api.entities.status.Status statusApi = StatusConversions.toApi(statusDb);

        statusesApi.add(statusApi);
      }

      final Statusses model = new Statusses();

      // The scanner id comes from DeviceTools and is an empty string when READ_PHONE_STATE is not
      // granted.
      model.setScannerId(DeviceTools.getDeviceId(this.context));
      model.setScans(statusesApi);

      final ScanplatformApi api = ScanplatformRestClient.createApi(5000L, this.externalUrl);
      final Call<StatusResult> resultCall = api.postScans(this.applicationCode, model);
      // Retrofit's execute blocks the calling thread until the reply or a failure arrives; a
      // thrown exception is logged and counts as a failed batch.
      final Response<StatusResult> response = resultCall.execute();
      // An HTTP error status means the batch was not taken in.
      if (!response.isSuccessful()) {
        return false;
      }

      final StatusResult result = response.body();
      // True is returned once the server answers with success, even if its reply lists no IDs and
      // so removes no row.
      this.deleteSentStatuses(result);

      return true;
    } catch (final Exception e) {
      Log.wtf(this.getClass().getSimpleName(), e);

      return false;
    }
  }

  /**
   *
   * @param limit Limit the number of Status that can be sent
   * @return At most limit statuses, ordered by ScanID
   */
  public List<Status> getAllLimit(final int limit) {
    try {
      final QueryBuilder<Status, Integer> builder = this.statusDao.queryBuilder();
      builder.limit((long) limit);
      builder.orderBy("ScanID", true);

      final List<Status> statuses = this.statusDao.query(builder.prepare());

      for (final Status status : statuses) {
        // Extra information is null for a scan whose lookup failed.
        status.extraInformation = this.getExtraInformation(status.getStatusId());
      }

      return statuses;
    } catch (final Exception ignored) {
      // A failed query yields an empty list, which send treats as nothing to send.
      return new ArrayList<>();
    }
  }

  private List<StatusExtraInformation> getExtraInformation(final int statusId) {
    try {
      final QueryBuilder<StatusExtraInformation, Integer> builder = this.statusExtraInformationDao.queryBuilder();
      builder.where().eq("ScanID", statusId);
      builder.orderBy("Naam", true);

      return this.statusExtraInformationDao.query(builder.prepare());
    } catch (final Exception ignored) {
      return null;
    }
  }

  /**
   * Deletes each acknowledged scan row and then its extra information rows. A failure for one ID
   * is swallowed so the rest are still removed, and IDs the table does not hold delete nothing.
   */
  private void deleteSentStatuses(final StatusResult result) {
    if (result != null) {
      if (result.getStatuses() != null && !result.getStatuses().isEmpty()) {
        for (final Integer sentStatusId : result.getStatuses()) {
          if (sentStatusId != null) {
            try {
              this.statusDao.deleteById(sentStatusId);

              final DeleteBuilder<StatusExtraInformation, Integer> deleteBuilder = this.statusExtraInformationDao.deleteBuilder();
              deleteBuilder.where().eq("ScanID", sentStatusId);
              this.statusExtraInformationDao.delete(deleteBuilder.prepare());
            } catch (final Exception ignored) {
            }
          }
        }
      }

      // The broadcast goes out for any non-null reply, even when no ID was listed; a null body
      // sends no broadcast.
      final Intent intent = new Intent();
      intent.setAction("action_sent_statuses");
      this.context.sendBroadcast(intent);
    }
  }
}
