/*
 * Builds the widgets for one field and appends them to a given layout: first a medium-sized label,
 * then a horizontal row holding a hidden icon and a large value text. Each view takes its id from
 * the field, so the label, icon and value can later be found by id. When the field allows manual
 * input, all three views get this object as their click listener, and a tap calls show on the
 * HandInvoerBootstrapper built in the constructor. The bottom padding of the row depends on how
 * many fields are shown in total.
 */
package nl.melnobex.ilos.utils.custom;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.constants.UI;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.handinvoer.HandInvoerBootstrapper;

public class FieldRenderer implements View.OnClickListener {
    private final IScanActivity activity;
    private final LinearLayout layout;
    private final Veld field;
    private final int totalNumberOfFields;
    private final HandInvoerBootstrapper manualFeedBootstrapper;

    public FieldRenderer(final IScanActivity activity, final LinearLayout layout, final Veld field, final int totalNumberOfFields) {
        this.activity = activity;
        this.layout = layout;
        this.field = field;
        this.totalNumberOfFields = totalNumberOfFields;
        this.manualFeedBootstrapper = new HandInvoerBootstrapper(activity, field);
    }

    /**
     * Order matters: the label is added before the row, so it comes before the value row among the
     * layout's children.
     */
    public void render() {
        renderLabel();
        renderLookupLabel();
    }

    private void renderLabel() {
        TextView labelTextView = new TextView(activity.getContext());
        // Mandatory fields get " *" and optional ones get " #". A field flagged as both ends with
        // " * #".
        String label =
                field.getNaam() +
                        (field.isVerplicht() ? " *" : "") +
                        (field.isOptioneel() ? " #" : "");

        labelTextView.setText(label);
        labelTextView.setTextAppearance(activity.getContext(), android.R.style.TextAppearance_Medium);
        labelTextView.setGravity(Gravity.CENTER_VERTICAL);
        labelTextView.setTextColor(activity.getContext().getResources().getColor(R.color.colorGray));
        labelTextView.setId(field.getAndroidLabelId());
        Typeface customFont = ResourcesCompat.getFont(activity.getContext(), R.font.poppins);

        labelTextView.setTypeface(customFont);
        hookClickListener(labelTextView);

        layout.addView(labelTextView);
    }

    private void renderLookupLabel() {
        LinearLayout ll = new LinearLayout(activity.getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER_VERTICAL);
        // Only the bottom padding changes. The other three sides keep their current values.
        ll.setPadding(
                ll.getPaddingLeft(),
                ll.getPaddingTop(),
                ll.getPaddingRight(),
                determinePaddingBottom());

        ImageView icon = getLookupImage();
        hookClickListener(icon);

        ll.addView(icon);

        TextView fieldTextView = getLookupLabel();
        hookClickListener(fieldTextView);

        ll.addView(fieldTextView);

        layout.addView(ll);
    }

    private TextView getLookupLabel() {
        TextView fieldTextView = new TextView(activity.getContext());
        fieldTextView.setTextAppearance(activity.getContext(), android.R.style.TextAppearance_Large);
        fieldTextView.setGravity(Gravity.CENTER_VERTICAL);
        fieldTextView.setId(field.getAndroidId());
        // Width 0 with weight 1 makes the value text take all the width left over after the icon
        // in the row.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        fieldTextView.setLayoutParams(textParams);
        Typeface customFont = ResourcesCompat.getFont(activity.getContext(), R.font.poppins);
        fieldTextView.setTypeface(customFont);

        return fieldTextView;
    }

    private ImageView getLookupImage() {
        ImageView icon = new ImageView(activity.getContext());
        // The icon starts hidden, so the row shows only the value until the icon is made visible
        // through its id.
        icon.setVisibility(View.GONE);
        icon.setId(field.getAndroidImageViewId());
        // Adds 10 pixels on the right to keep a gap between the icon and the value text.
        icon.setPadding(icon.getPaddingLeft(), icon.getPaddingTop(), icon.getPaddingRight() + 10, icon.getPaddingBottom());
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL
        );

        icon.setLayoutParams(imageParams);

        return icon;
    }

    private void hookClickListener(View target) {
        // Without manual input nothing is hooked and taps do nothing. With it, setup runs once per
        // hooked view, so three times per render.
        if (field.isHandmatigeInvoer()) {
            manualFeedBootstrapper.setup();
            target.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        manualFeedBootstrapper.show();
    }

    private int determinePaddingBottom() {
        // Field counts from 3 to 6 each have their own padding constant. Any other count,
        // including fewer than 3, uses the default.
        switch (totalNumberOfFields) {
            case 3:
                return UI.FIELD_PADDING_BOTTOM_3;

            case 4:
                return UI.FIELD_PADDING_BOTTOM_4;

            case 5:
                return UI.FIELD_PADDING_BOTTOM_5;

            case 6:
                return UI.FIELD_PADDING_BOTTOM_6;

            default:
                return UI.FIELD_PADDING_BOTTOM_DEFAULT;
        }
    }
}
