/*
 * Looks up TextViews by resource id, either inside a given View or in an Activity's content, and
 * changes their text, colour or visibility. Each public setter finds the view and applies the
 * change, and where text or colour changed it also asks the view and its parent to redraw. Every
 * public setter wraps its work in a catch-all, so a missing id or any other failure leaves the
 * screen unchanged and reports nothing.
 */
package nl.melnobex.ilos.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class TextViewUtil {
    /**
     * A choice of visibility that the private helper maps onto View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public enum VisibilityStatus {
        VISIBLE,
        INVISIBLE,
        GONE
    }

    /**
     * Convenience method om de text van een TextView te
     * zetten op basis van een resource id
     *
     * @param view          - huidige view
     * @param resourceId    - de resource id naar de TextView
     * @param text          - huidige tekst
     */
    public static void setTextViewText(View view, int resourceId, String text) {
        try {
            TextView textView = getTextView(view, resourceId);
            // When the id is not found, getTextView returns null and the NullPointerException
            // thrown here is caught, so the call does nothing.
            textView.setText(text);

            // The text is already set before this step, so a failure while redrawing only skips
            // the refresh and keeps the new text.
            invalidate(textView);
        } catch (Exception ex) {
        }
    }

    public static void setTextViewText(Activity activity, int resourceId, String text) {
        try {
            TextView textView = getTextView(activity, resourceId);
            textView.setText(text);

            invalidate(textView);
        } catch (Exception ex) {
        }

    }

    public static void setTextViewVisibility(Activity activity, int resourceId, VisibilityStatus visibilityStatus) {
        try {
            TextView textView = getTextView(activity, resourceId);
            setTextViewVisibility(visibilityStatus, textView);
        } catch (Exception ex) {
        }
    }

    public static void setTextViewVisibility(View view, int resourceId, VisibilityStatus visibilityStatus) {
        try {
            TextView textView = getTextView(view, resourceId);
            setTextViewVisibility(visibilityStatus, textView);
        } catch (Exception ex) {
        }
    }

    private static void setTextViewVisibility(VisibilityStatus visibilityStatus, TextView textView) {
        int status;
        switch (visibilityStatus) {
            case GONE:
                status = View.GONE;
                break;
            case INVISIBLE:
                status = View.INVISIBLE;
                break;
            // Any value other than GONE or INVISIBLE ends up as VISIBLE.
            default:
                status = View.VISIBLE;
                break;
        }

        textView.setVisibility(status);
    }

    public static TextView getTextView(View view, int resourceId) {
        return view.findViewById(resourceId);
    }

    public static TextView getTextView(Activity activity, int resourceId) {
        return activity.findViewById(resourceId);
    }

    public static void setTextColor(Activity activity, int resourceId, int kleur) {
        try {
            TextView textView = getTextView(activity, resourceId);
            textView.setTextColor(kleur);

            invalidate(textView);
        } catch (Exception ex) {
        }
    }

    public static void setTextColor(View view, int resourceId, int kleur) {
        try {
            TextView textView = getTextView(view, resourceId);
            textView.setTextColor(kleur);

            invalidate(textView);
        } catch (Exception ex) {
        }
    }

    private static void invalidate(TextView textView) {
        textView.postInvalidate();

        // Relies on the parent being a View; another parent type makes the cast throw, and every
        // caller catches that.
        View container = (View)textView.getParent();
        container.invalidate();
    }

}
