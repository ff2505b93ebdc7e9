/*
 * Converts a size in scaled pixels to whole device pixels by rounding the float that
 * TypedValue.applyDimension returns for the display's metrics.
 */
package nl.melnobex.ilos.helpers;

import android.content.Context;
import android.util.TypedValue;

public final class ViewSizeConverter {

    private ViewSizeConverter() {
    }

    public static int spToPx(int sp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
