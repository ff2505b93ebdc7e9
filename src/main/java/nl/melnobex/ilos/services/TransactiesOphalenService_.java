/*
 * Runs StartTimer on the AndroidAnnotations BackgroundExecutor instead of the calling thread, and
 * offers an intent builder for starting this service. Because uitvoerenTimer calls StartTimer
 * through dynamic dispatch, every reschedule from a timer thread also passes through this
 * executor.
 */
package nl.melnobex.ilos.services;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class TransactiesOphalenService_ extends TransactiesOphalenService {


    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    @Override
    public void StartTimer() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    TransactiesOphalenService_.super.StartTimer();
                } catch (final Throwable e) {
                    // Any Throwable, Errors included, goes to the default uncaught-exception
                    // handler instead of being swallowed.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_
            extends ServiceIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, TransactiesOphalenService_.class);
        }

    }

}
