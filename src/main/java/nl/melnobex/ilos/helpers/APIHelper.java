package nl.melnobex.ilos.helpers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nl.melnobex.ilos.activities.interfaces.IActivity;
import nl.melnobex.ilos.constants.APISettings;
import nl.melnobex.ilos.entities.api.debtors.Debtor;
import nl.melnobex.ilos.entities.api.device.LoginLogoutViewModel;
import nl.melnobex.ilos.entities.api.employees.Employee;
import nl.melnobex.ilos.entities.api.gln.Company;
import nl.melnobex.ilos.entities.api.locations.Location;
import nl.melnobex.ilos.entities.api.profile.Profile;
import nl.melnobex.ilos.entities.api.report.Photo;
import nl.melnobex.ilos.entities.api.scanTypes.ScanType;
import nl.melnobex.ilos.entities.api.scanTypes.ScanTypes;
import nl.melnobex.ilos.entities.api.transactions.Transaction;
import nl.melnobex.ilos.entities.api.transportOrders.TransportOrders;
import nl.melnobex.ilos.utils.Conversies;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's calls to the scan platform, at the URL of the caller's setting. Every call names the
 * device with the query parameter scannerId; dates go as yyyy-MM-dd'T'HH:mm:ss.
 */
public final class APIHelper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private static final String EPOCH = "1970-01-01T00:00:00";
    private static final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(APISettings.REQUEST_FACTORY_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(APISettings.REQUEST_FACTORY_READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .build();

    private APIHelper() {
    }

    public static List<Employee> getEmployees(IActivity activity) throws IOException {
        return get(activity, "employees", new TypeToken<List<Employee>>() { }.getType());
    }

    public static List<Debtor> getDebtors(IActivity activity) throws IOException {
        return get(activity, "debtors", new TypeToken<List<Debtor>>() { }.getType());
    }

    public static List<Location> getLocations(IActivity activity) throws IOException {
        return get(activity, "locations", new TypeToken<List<Location>>() { }.getType());
    }

    public static List<ScanType> getScanTypes(IActivity activity) throws IOException {
        ScanTypes scanTypes = get(activity, "scantypes", ScanTypes.class);
        return scanTypes == null ? null : scanTypes.getScanTypes();
    }

    public static List<nl.melnobex.ilos.entities.api.gln.Location> getGLNLocations(IActivity activity, Date modifiedSince) throws IOException {
        return get(activity, "gln/locations", new TypeToken<List<nl.melnobex.ilos.entities.api.gln.Location>>() { }.getType(),
                "modifiedSince", date(modifiedSince));
    }

    public static List<Company> getGLNCompanies(IActivity activity, Date modifiedSince) throws IOException {
        return get(activity, "gln/companies", new TypeToken<List<Company>>() { }.getType(), "modifiedSince", date(modifiedSince));
    }

    public static List<Transaction> getTransactions(IActivity activity, int lastTransactionId, Date modifiedSince) throws IOException {
        return get(activity, "transactions", new TypeToken<List<Transaction>>() { }.getType(),
                "lastTransactionId", String.valueOf(lastTransactionId), "modifiedSince", date(modifiedSince));
    }

    public static TransportOrders getTransportOrders(IActivity activity, int sequenceNumber, int limit) throws IOException {
        return get(activity, "transport-orders", TransportOrders.class,
                "sequenceNumber", String.valueOf(sequenceNumber), "limit", String.valueOf(limit));
    }

    /**
     * @return the profile state, or null when the server can't tell
     */
    public static Profile getProfileStatus(IActivity activity) {
        try {
            return get(activity, "profile", Profile.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static Response postReport(IActivity activity, Photo photo) throws IOException {
        return post(activity, "report", photo);
    }

    public static Response postDeviceLogin(IActivity activity, LoginLogoutViewModel login) throws IOException {
        return post(activity, "device/login", login);
    }

    public static Response postDeviceLogout(IActivity activity, LoginLogoutViewModel logout) throws IOException {
        return post(activity, "device/logout", logout);
    }

    private static String date(Date date) {
        return date == null ? EPOCH : Conversies.DateNaarString(date, true);
    }

    private static HttpUrl url(IActivity activity, String path, String... query) {
        String base = activity.getExternalUrlScanPlatform();
        HttpUrl.Builder builder = HttpUrl.get(base.endsWith("/") ? base : base + "/").newBuilder()
                .addPathSegments("api/scanners/v1/" + path)
                .addQueryParameter("scannerId", activity.getDeviceID());
        for (int i = 0; i < query.length; i += 2) {
            builder.addQueryParameter(query[i], query[i + 1]);
        }
        return builder.build();
    }

    /**
     * @return the answer, or null when the server refused the call
     */
    private static <T> T get(IActivity activity, String path, Type type, String... query) throws IOException {
        Request request = new Request.Builder().url(url(activity, path, query)).header("Accept", "application/json").build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return gson.fromJson(response.body().charStream(), type);
        }
    }

    private static Response post(IActivity activity, String path, Object body) throws IOException {
        Request request = new Request.Builder().url(url(activity, path))
                .post(RequestBody.create(JSON, gson.toJson(body))).build();
        return client.newCall(request).execute();
    }
}
