/*
 * Process-wide bitmap memory cache: a single LruCache whose budget, in kilobytes, is one eighth of
 * the VM's maximum heap. It evicts least recently used bitmaps once their summed size passes that
 * budget. Null keys or bitmaps are ignored by put, and get returns null for a null key.
 */
package com.melvatix.chpz.core.utils.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 内存图片缓存（最多占用最大内存的 1/8）。
 */
public class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();
    private final LruCache<String, Bitmap> cache;

    private ImageCache() {
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Counted in kilobytes, matching the unit of maxKb.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public Bitmap get(String key) {
        return key == null ? null : cache.get(key);
    }
}
