/*
 * Shows the result of a licence request in an alert with a single OK button that only closes it.
 * The constructor flag chooses the message: either the request was received and still needs
 * approval, or it failed and should be tried later.
 */
package nl.melnobex.ilos.splashscreen.dialog;

import android.app.AlertDialog;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.helpers.AlertDialogHelper;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;

public final class LicenseRequestConfirmationDialog extends AbstractDialog {

    private final boolean isSuccessVolAfgerond;

    public LicenseRequestConfirmationDialog(ISplashScreenActivity activity, boolean isSuccessVolAfgerond) {
        super(activity);
        this.isSuccessVolAfgerond = isSuccessVolAfgerond;
    }

    public void Toon() {
        adb.setTitle("Licentie aanvraag");
        adb.setMessage(isSuccessVolAfgerond ? "De licentie aanvraag is ontvangen, het kan even duren voordat deze is goedgekeurd."
                : "Helaas is de aanvraag mislukt, probeer het later opnieuw.");
        adb.setNeutralButton(R.string.ok, null);
        adb.setIcon(R.mipmap.ic_launcher);
        AlertDialog alertDialog = adb.show();
        // The font is applied after show(), because the dialog's views exist only once it is
        // shown.
        AlertDialogHelper.applyFontFamily(activity.getContext(), alertDialog);
    }
}
