/*
 * Base for the splash screen's alert dialogs. The constructor builds one AlertDialog.Builder from
 * the activity's context, and each subclass sets up that builder and shows it in Toon.
 */
package nl.melnobex.ilos.splashscreen.dialog;

import android.app.AlertDialog;

import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;

public abstract class AbstractDialog {

    protected final ISplashScreenActivity activity;
    protected final AlertDialog.Builder adb;

    public AbstractDialog(ISplashScreenActivity activity) {
        this.activity = activity;
        this.adb = new AlertDialog.Builder(activity.getContext());
    }

    public abstract void Toon();
}
