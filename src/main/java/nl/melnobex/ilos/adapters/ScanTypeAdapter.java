/*
 * Adapter that shows scan types as list rows, each with its name, an icon chosen from its ILOS id,
 * and a height computed once so the rows share the canvas. The constructor derives that height
 * from the selector activity's canvas height and the number of scan types, clamped between 70 and
 * 140 dp, and getView applies it to each row's container.
 */
package nl.melnobex.ilos.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanTypeSelectorActivity;
import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.utils.TextViewUtil;

public final class ScanTypeAdapter extends ArrayAdapter<ScanType> {

    private static final String ODD_ROW_COLOR = "#BFE2E7";
    private static final String EVEN_ROW_COLOR = "#E5F3F5";
    private static final String DISABLED_ROW_COLOR = "#d3d3d3";

    private final Context context;
    private final IScanTypeSelectorActivity activity;
    /**
     * Row height in pixels, set once by calculateItemHeight and reused for every row.
     */
    private int itemHeight;

    public ScanTypeAdapter(IScanTypeSelectorActivity activity,
                           List<ScanType> scantypes) {
        super(activity.getContext(),
                R.layout.listview_scantypes,
                scantypes);
        this.activity = activity;
        context = activity.getContext();
        // Must run after context is assigned, because convertDpToPixels reads it.
        calculateItemHeight(activity, scantypes);
    }

    private void calculateItemHeight(IScanTypeSelectorActivity activity, List<ScanType> scantypes) {
        // Regel hoogte bepalen
        final int minItemHeight = convertDpToPixels(70);
        final int maxItemHeight = convertDpToPixels(140);
        final int separator = convertDpToPixels(10);
        // Canvas height minus a top and bottom list margin of one separator each.
        int screenHeight = activity.getCanvasHeight() - (separator * 2);      // schermhoogte-2*lijst-margin
        int itemCount = scantypes.size();
        // An empty list makes itemCount zero, and this integer division then throws.
        int itemHeight = screenHeight / itemCount;
        itemHeight -= separator;                             // regel margin
        // Clamp, then take off the row margin once more; at density 2 with a 1000 px canvas and 5
        // types: 960/5=192, minus 20 is 172, within 140..280, minus 20 gives 152 px; with 10 types
        // 96-20=76 is raised to 140, giving 120 px.
        this.itemHeight = Math.min(Math.max(minItemHeight, itemHeight), maxItemHeight) - separator;

    }

    private int convertDpToPixels(float dp) {
        Resources resources = this.context.getResources();
        float scale = resources.getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 1.75
        // is 17.5, plus 0.5 gives 18.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is not reused; passing parent with
        // attachToRoot false lets the inflated root get layout params from the parent.
        View rowView = inflater.inflate(R.layout.listview_scantypes, parent, false);

        // Fill list view
        ScanType scantype = getItem(position);
        // A null item returns the inflated row without name, icon or custom height.
        if (scantype != null) {

            // Set name
            String titleToShow = scantype.getNaam();
            TextViewUtil.setTextViewText(rowView, R.id.tvScanTypeName, titleToShow);

            // Determine icon
            determineScantypeIcon(rowView, scantype);

            LinearLayout containerView = rowView.findViewById(R.id.llScanTypeContainer);

            // Bepaal hoogte van regel op scherm
            ViewGroup.LayoutParams params = containerView.getLayoutParams();
            // When the container has no layout params, new full-width params with the computed
            // height are made; otherwise only the height is overwritten.
            if (params == null) {
                params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        itemHeight);
            } else {
                params.height = itemHeight;
            }
            containerView.setLayoutParams(params);
        }
        return rowView;
    }

    private void determineScantypeIcon(View rowView, ScanType scantype) {
        int resourceID;
        // Bepaal icoon voor scantype
        switch (scantype.getIlosId()) {
            case 1:
                // Partijcontrole
                resourceID = R.drawable.scantype_partijcontrole;
                break;
            case 2:
            case 10:
                // Verzamelen
                resourceID = R.drawable.scantype_verzamelen;
                break;
            case 4:
            case 15:
            case 35:
            case 36:
                // Laden
                resourceID = R.drawable.scantype_laden;
                break;
            case 5:
            case 28:
                // Verdelen
                resourceID = R.drawable.scantype_verdelen;
                break;
            case 7:
                // Inslag
                resourceID = R.drawable.scantype_inslag;
                break;
            case 8:
                // Lossen
                resourceID = R.drawable.scantype_lossen;
                break;
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
                // Onderweg
                resourceID = R.drawable.scantype_onderweg;
                break;
            case 20:
                // Overdracht
                resourceID = R.drawable.scantype_overdracht;
                break;
            case 25:
                // Locatie
                resourceID = R.drawable.scantype_locatie;
                break;
            case 27:
                // Zending aanmelden
                resourceID = R.drawable.scantype_zendingaanmelden;
                break;
            default:
                // Locatiescan als default icoon
                resourceID = R.drawable.scantype_locatiescan;
                break;
        }

        // Pas icoon toe
        ImageView icon = rowView.findViewById(R.id.ivScanTypeIcoon);
        icon.setImageResource(resourceID);
    }
}
