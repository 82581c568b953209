/*
 * Shrinks a picture file in place. It reads only the image size first, picks a power-of-two sample
 * factor, decodes at that factor and overwrites the same file as JPEG at quality 80.
 */
package com.melvatix.chpz.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /** Scales the picture at the path down to at most 1280 px a side and writes it back as JPEG, for upload. */
    public static void getFitSizeImg(String imagePath) {
        if (imagePath == null || !new File(imagePath).isFile()) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and allocates
        // no pixels.
        BitmapFactory.decodeFile(imagePath, options);
        int sampleSize = 1;
        // Doubles the factor until the longer side fits: a 4000 x 3000 image gets factor 4 and
        // decodes to 1000 x 750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return;
        }
        // Writes over the source path, so the original bytes are replaced; a file that cannot be
        // decoded is left as it was.
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            Log.w("ImageUtil", "compress failed: " + imagePath, e);
        } finally {
            // Recycling happens in finally, so the pixel memory is released even when writing
            // fails.
            bitmap.recycle();
        }
    }

    public static Bitmap getLocalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
