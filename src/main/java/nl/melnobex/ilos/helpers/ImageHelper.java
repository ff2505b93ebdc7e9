package nl.melnobex.ilos.helpers;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Prepares a photo for the report.
 */
public final class ImageHelper {

    private ImageHelper() {
    }

    /**
     * Fits the image inside maxWidth x maxHeight, keeping its aspect ratio; it is never enlarged.
     */
    public static Bitmap getScaledBitmap(Bitmap image, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / image.getWidth(), (float) maxHeight / image.getHeight());
        if (scale >= 1f) {
            return image;
        }
        return Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), true);
    }

    /**
     * @return the image as Base64 text of a JPEG
     */
    public static String convert(Bitmap image) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, output);
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }
}
