package com.melvatix.chpz.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码：生成（ZXing core）和扫码。
 */
public class ZxingUtils {

    /** Intent action of a QR scanner; the scanner answers with the text under "codedContent". */
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    private static final int QR_SIZE = 500;

    /** The content as a black-on-white QR bitmap; null if it cannot be encoded. */
    public static Bitmap createQRCode(String content) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            Log.w("ZxingUtils", "QR encode failed", e);
            return null;
        }
    }

    /** Starts an installed scanner for a result; without one the user is told so. */
    public static void openScanActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(ACTION_SCAN);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showShort(activity, "未找到扫码程序");
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
