/*
 * Sets the bundled Poppins font on an alert dialog's title, message and positive, negative and
 * neutral buttons. Each view the dialog does not provide comes back null and is skipped. Any
 * exception thrown along the way ends the method silently, so views later in the sequence keep
 * their old font.
 */
package nl.melnobex.ilos.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import nl.melnobex.ilos.R;

public class AlertDialogHelper {

    public static void applyFontFamily(@NonNull Context context, @NonNull AlertDialog dialog) {
        try {
            Typeface customFont = ResourcesCompat.getFont(context, R.font.poppins);
            // The title view has no public id constant, so its id is looked up by its resource
            // name "alertTitle" in the android package at runtime.
            int titleId = context.getResources().getIdentifier("alertTitle", "id", "android");
            TextView title = dialog.findViewById(titleId);
            if (title != null) title.setTypeface(customFont);
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null) message.setTypeface(customFont);
            // getButton returns null for a button the dialog was never given, so dialogs with only
            // one or two buttons are handled.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positiveButton != null) positiveButton.setTypeface(customFont);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negativeButton != null) negativeButton.setTypeface(customFont);
            Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            if (neutralButton != null) neutralButton.setTypeface(customFont);
        } catch (Exception e) {

        }

    }

}
