/*
 * Lets the user pick one of six fixed load unit types from a scrolling radio list. There is no
 * save button: checking a button saves that type at once and then cancels the dialog. Each
 * button's view id is the type's numeric id, so the checked id maps straight back to an entry in
 * the list. The dialog kept from toon is the one closed after a pick. Cancel and a touch outside
 * both lead to voltooi.
 */
package nl.melnobex.ilos.handinvoer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Date;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.constants.LoadUnitTypes;
import nl.melnobex.ilos.entities.LaadEenheidType;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.helpers.AlertDialogHelper;

public class LaadEenheidTypeHandInvoer extends BasisHandInvoer implements RadioGroup.OnCheckedChangeListener, DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    /**
     * The list order is the order the buttons are shown in.
     */
    private final ArrayList<LaadEenheidType> loadUnitTypes = new ArrayList<>();
    private AlertDialog dialog;

    public LaadEenheidTypeHandInvoer(IScanActivity activity, Veld veld) {
        super(activity, veld);
        loadUnitTypes.add(new LaadEenheidType(LoadUnitTypes.STAPELWAGEN, "Stapelwagen", true));
        loadUnitTypes.add(new LaadEenheidType(LoadUnitTypes.HALVE_STAPELWAGEN, "Halve stapelwagen", false));
        loadUnitTypes.add(new LaadEenheidType(LoadUnitTypes.DEENSECONTAINER, "CC/DC", true));
        loadUnitTypes.add(new LaadEenheidType(LoadUnitTypes.KOOIKAR, "Kooikar", true));
        loadUnitTypes.add(new LaadEenheidType(LoadUnitTypes.COLLI, "Colli", false));
        loadUnitTypes.add(new LaadEenheidType(LoadUnitTypes.PALLET, "Pallet", true));
    }

    @Override
    public void toon() {
        toon(veld.getWaarde());
    }

    @Override
    public void toon(String waarde) {
        AlertDialog.Builder alertDialog = getAlertDialogBuilder(veld.getNaam(), null);
        RadioGroup radioGroup = new RadioGroup(activity.getContext());
        radioGroup.setPadding(radioGroup.getPaddingLeft() + 30, radioGroup.getPaddingTop() + 15, radioGroup.getPaddingRight() + 20, radioGroup.getPaddingBottom() + 15);
        radioGroup.setOrientation(RadioGroup.VERTICAL);

        // A value that does not parse (null, empty or text) leaves 0, so no button is pre-checked
        // unless a type has id 0.
        int selectedLoadUnitTypeId = 0;
        try {
            selectedLoadUnitTypeId = Integer.parseInt(waarde);
        } catch (Exception ignored) {

        }

        Typeface customFont = ResourcesCompat.getFont(activity.getContext(), R.font.poppins);

        for (LaadEenheidType loadUnitType : loadUnitTypes) {
            RadioButton radioButton = getRadioButton(loadUnitType, customFont, selectedLoadUnitTypeId);

            radioGroup.addView(radioButton);
        }

        // The listener is attached only after the buttons are added, so pre-checking the current
        // type does not trigger a save.
        radioGroup.setOnCheckedChangeListener(this);
        ScrollView scrollView = new ScrollView(activity.getContext());
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop() + 15, scrollView.getPaddingRight(), scrollView.getPaddingBottom() + 15);
        scrollView.addView(radioGroup);
        alertDialog.setView(scrollView);
        alertDialog.setNegativeButton(R.string.cancel, this);

        dialog = alertDialog.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(this);
    }

    private RadioButton getRadioButton(LaadEenheidType loadUnitType, Typeface customFont, int selectedLoadUnitTypeId) {
        RadioButton radioButton = new RadioButton(activity.getContext());
        radioButton.setText(loadUnitType.getNaam());
        // Using the type id as the view id lets onCheckedChanged compare getCheckedRadioButtonId
        // with each type's id.
        radioButton.setId(loadUnitType.getLaadEenheidTypeID());
        radioButton.setTypeface(customFont);
        radioButton.setTextSize(20);
        radioButton.setPadding(radioButton.getPaddingLeft(), radioButton.getPaddingTop() + 15, radioButton.getPaddingRight(), radioButton.getPaddingBottom() + 15);

        if (loadUnitType.getLaadEenheidTypeID() == selectedLoadUnitTypeId)
            radioButton.setChecked(true);

        return radioButton;
    }

    /**
     * The numeric id is stored on the field, but the activity shows the type's name. A type that
     * clears later fields always updates the counters and runs the save check. Another type does
     * both only when the current field is more than one level past this field. For example, at
     * level 2 with current field 4, 4 > 3 so both run; with current field 3 they are skipped. Any
     * exception ends in a message instead of voltooi.
     */
    private void save(LaadEenheidType loadUnitType) {
        try {
            String waarde = Integer.toString(loadUnitType.getLaadEenheidTypeID());

            if (loadUnitType.isVolgendeVeldenWissen()) {
                activity.getVeldTellers().update(veld.getNiveau());
                activity.controleOpslaanScanHandInvoer(veld, waarde);
            } else if (activity.getVeldTellers().getHuidigVeld() > veld.getNiveau() + 1) {
                activity.getVeldTellers().update(veld.getNiveau());
                activity.controleOpslaanScanHandInvoer(veld, waarde);
            }

            veld.setWaarde(waarde);
            activity.setVeldWaarde(loadUnitType.getNaam(), veld.getAndroidId());

            // A clearing type resets the following fields. Otherwise the counters move to the next
            // level when the previous field is at most one past this one.
            if (loadUnitType.isVolgendeVeldenWissen())
                activity.resetNextFields(veld);
            else if (activity.getVeldTellers().getVorigVeld() <= veld.getNiveau() + 1)
                activity.getVeldTellers().update(veld.getNiveau() + 1);

            activity.opslaanAlsDefault(veld, veld.getWaarde());
            activity.resetLaatstGescandeBarcode();
            voltooi();
        } catch (Exception e) {
            activity.toonMelding("Handmatige invoer", "Door een fout is de opgegeven laadeenheid niet opgeslagen. Probeer het nogmaals.");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int selectedOption = radioGroup.getCheckedRadioButtonId();

        // With no match, such as -1 for no selection, nothing is saved, but the dialog is still
        // cancelled below.
        for (LaadEenheidType lt : loadUnitTypes) {
            if (lt.getLaadEenheidTypeID() == selectedOption) {
                save(lt);
                // The timestamp is set even when save failed, because save catches its own
                // exceptions.
                activity.setScanDatumTijd(new Date());
                break;
            }
        }

        // The dialog is null only if toon has not run yet.
        if (dialog != null)
            dialog.cancel();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        voltooi();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        voltooi();
    }
}
