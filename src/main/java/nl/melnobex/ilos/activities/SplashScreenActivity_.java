package nl.melnobex.ilos.activities;

import android.os.Bundle;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;

import nl.melnobex.ilos.R;

/**
 * The launcher. The steps make network calls and sleep, so executeSteps runs on the background
 * executor; the step callbacks that touch views are brought back onto the UI thread.
 */
public final class SplashScreenActivity_ extends SplashScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        afterViews();
    }

    @Override
    public void executeSteps() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    SplashScreenActivity_.super.executeSteps();
                } catch (final Throwable e) {
                    // Errors go to the default uncaught handler, so they are not dropped silently.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void updateProgressBar() {
        UiThreadExecutor.runTask("", super::updateProgressBar, 0L);
    }

    @Override
    public void updateStatusMessage(final String message) {
        UiThreadExecutor.runTask("", () -> SplashScreenActivity_.super.updateStatusMessage(message), 0L);
    }

    @Override
    public void showRestartButton() {
        UiThreadExecutor.runTask("", super::showRestartButton, 0L);
    }

    @Override
    public void showRequestLicenceButton() {
        UiThreadExecutor.runTask("", super::showRequestLicenceButton, 0L);
    }

    @Override
    public void showCheckPermissionsButton() {
        UiThreadExecutor.runTask("", super::showCheckPermissionsButton, 0L);
    }
}
