package nl.melnobex.scanplatform.api;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the scan platform.
 */
public final class ScanplatformRestClient {

    private ScanplatformRestClient() {
    }

    /**
     * @param timeoutMillis connect, read and write time-out
     * @param externalUrl   the scan platform's URL; a path in it is kept
     */
    public static ScanplatformApi createApi(final long timeoutMillis, final String externalUrl) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
        final String baseUrl = externalUrl.endsWith("/") ? externalUrl : externalUrl + "/";
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
                .build()
                .create(ScanplatformApi.class);
    }
}
