/*
 * Asks for a time of day with a 24-hour TimePickerDialog titled with the field's name. The picker
 * opens at the time parsed from the given default or the field's value, or at the current time. On
 * confirmation, the chosen hour and minute are applied to today's date with seconds set to 0, and
 * the result is stored. voltooi runs after a confirmation or a cancel.
 */
package nl.melnobex.ilos.handinvoer.datumtijd;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.handinvoer.BasisHandInvoer;
import nl.melnobex.ilos.helpers.AlertDialogHelper;
import nl.melnobex.ilos.utils.Conversies;

public final class TijdHandInvoer extends BasisHandInvoer implements TimePickerDialog.OnTimeSetListener, DialogInterface.OnCancelListener {
    public TijdHandInvoer(final IScanActivity activity, final Veld veld) {
        super(activity, veld);
    }

    @Override
    public void toon() {
        // Uses the field's current value as the starting time.
        toon(veld.getWaarde());
    }

    @Override
    public void toon(String defaultValue) {
        // A null result leaves the Calendar at the current time, so the picker opens at now.
        Date date = Conversies.StringNaarDate(defaultValue);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        AlertDialog timepickerdialog = new TimePickerDialog(activity.getContext(), R.style.TimePickerTheme, this,
                hour, minute, true);
        timepickerdialog.setTitle( veld.getNaam() );
        timepickerdialog.setMessage( "Selecteer een " + veld.getNaam() );
        timepickerdialog.setOnCancelListener( this );
        timepickerdialog.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), timepickerdialog);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int uren, int minuten) {
        try {
            // The date part is today's date, not the date of any previous value. For example,
            // picking 09:15 stores today at 09:15:00.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, uren);
            calendar.set(Calendar.MINUTE, minuten);
            calendar.set(Calendar.SECOND, 0);
            Date datumTijd = calendar.getTime();

            opslaanHandmatigeInvoerWaarde( Conversies.DateNaarString(datumTijd) );
        } catch (Exception ex) {
            // Exceptions are deliberately ignored
        } finally {
            // Runs whether storing succeeded or threw, so the input is always finished once a time
            // is confirmed.
            voltooi();
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling finishes the input without storing a value.
        voltooi();
    }

}
