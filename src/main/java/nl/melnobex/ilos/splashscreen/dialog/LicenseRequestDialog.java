/*
 * Asks the user to request a licence for this device. The message shows the device id and an
 * EditText collects an organisation or description. The request button passes that text to the
 * activity's sendLicenceRequest, and cancel only closes the dialog.
 */
package nl.melnobex.ilos.splashscreen.dialog;

import android.app.AlertDialog;
import android.widget.EditText;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.helpers.AlertDialogHelper;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;

public final class LicenseRequestDialog extends AbstractDialog {

    public LicenseRequestDialog(ISplashScreenActivity activity) {
        super(activity);
    }

    public void Toon() {
        final String deviceId = activity.getDeviceID();

        adb.setTitle("Licentie aanvragen");

        // A new EditText is created on each call, so any text typed earlier is not kept.
        final EditText descriptionEditText = new EditText(activity.getContext());
        descriptionEditText.setHint("Organisatie / omschrijving");

        adb.setView(descriptionEditText);
        adb.setMessage(String.format("Vraag een licentie aan voor dit apparaat. Apparaat id: %s", deviceId));
        adb.setPositiveButton(R.string.request, (dialog, which) -> {
            String description = descriptionEditText.getText().toString();
            // The text is read when the button is pressed, so an empty field is sent as an empty
            // string; this method does not check it.
            activity.sendLicenceRequest(description);
        });
        adb.setNegativeButton(R.string.cancel, null);
        AlertDialog alertDialog = adb.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), alertDialog);
    }
}
