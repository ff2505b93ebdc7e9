package nl.melnobex.ilos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.Consumer;

import nl.melnobex.ilos.activities.SplashScreenActivity_;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.database.repositories.RepositoryInitiator;
import nl.melnobex.ilos.splashscreen.stappen.AbstractStap;
import nl.melnobex.ilos.splashscreen.stappen.DebiteurenStap;
import nl.melnobex.ilos.splashscreen.stappen.GLNBedrijvenStap;
import nl.melnobex.ilos.splashscreen.stappen.GLNLocatiesStap;
import nl.melnobex.ilos.splashscreen.stappen.MedewerkersStap;
import nl.melnobex.ilos.splashscreen.stappen.ScanLocatiesStap;
import nl.melnobex.ilos.splashscreen.stappen.ScanTypesStap;
import nl.melnobex.ilos.utils.DeviceUtil;
import scanplatform.ScanplatformStub;

/**
 * What the tests and the start share: the stand-in server, the settings, waiting for the
 * background work, and what a screen shows.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /**
     * Forgets the database helpers and the device id that the app keeps in static fields, so that
     * each test starts on its own, empty databases.
     */
    public static void freshApp() {
        ReflectionHelpers.setStaticField(Repositories.class, "repositories", null);
        ReflectionHelpers.setStaticField(RepositoryInitiator.class, "ilosOpenDatabaseHelper", null);
        ReflectionHelpers.setStaticField(RepositoryInitiator.class, "scanplatformDB", null);
        ReflectionHelpers.setStaticField(DeviceUtil.class, "deviceId", null);
    }

    /**
     * Stores what the stand-in serves the way the start does, by the splash steps that come after
     * the licence step (the stand-in refuses the licence itself).
     */
    public static void storeScanplatformData() {
        SplashScreenActivity_ splash = Robolectric.buildActivity(SplashScreenActivity_.class).setup().get();
        waitUntil(() -> visible(splash, R.id.btnRestart));
        Repositories repositories = splash.getRepositories();
        for (AbstractStap step : Arrays.asList(new MedewerkersStap(splash, repositories), new DebiteurenStap(splash, repositories),
                new ScanLocatiesStap(splash, repositories), new ScanTypesStap(splash, repositories),
                new GLNLocatiesStap(splash, repositories), new GLNBedrijvenStap(splash, repositories))) {
            if (!step.voerStapUit()) {
                throw new AssertionError(step.getClass().getSimpleName() + " failed");
            }
        }
    }

    /**
     * Starts the stand-in server on a free loopback port and points the setting that the info
     * screen's (4) QR code writes at it.
     */
    public static ScanplatformStub startScanplatform() throws IOException {
        return startScanplatform(data -> { });
    }

    /**
     * The same, serving a changed copy of the stand-in's data.
     */
    public static ScanplatformStub startScanplatform(Consumer<JsonObject> change) throws IOException {
        freshApp();
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/scanplatform/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(data);
        Path file = Files.createTempFile("scanplatform", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        ScanplatformStub stub = new ScanplatformStub(0, file.toString());
        stub.start();
        nameNetworks();
        setting("externeUrlScanPlatform", stub.url());
        return stub;
    }

    /**
     * Names Robolectric's networks (WiFi connected, mobile) as a device does; it leaves their type
     * names empty.
     */
    private static void nameNetworks() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    public static void setting(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("nl.melnobex.ilos_preferences", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /**
     * Runs the main looper until the condition holds, while the background threads work.
     */
    public static void waitUntil(Condition condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static boolean visible(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * @return the texts and buttons that the screen shows, a line each
     */
    public static String describe(Activity activity) {
        StringBuilder screen = new StringBuilder();
        describe(activity.getWindow().getDecorView(), screen);
        return screen.toString();
    }

    private static void describe(View view, StringBuilder screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            screen.append("[").append(((Button) view).getText()).append("]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), screen);
            }
        }
    }
}
