/* Stand-in for ImagePicker (com.lzy.imagepicker, not served by any registry): only the members the app calls. */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * Settings shared by ImageGridActivity and ImagePreviewDelActivity. The grid returns
 * RESULT_CODE_ITEMS with the chosen images under EXTRA_RESULT_ITEMS; the preview returns
 * RESULT_CODE_BACK with the remaining images under EXTRA_IMAGE_ITEMS.
 */
public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** The grid has no camera cell here: the camera is opened with the "TAKE" extra instead. */
    public void setShowCamera(boolean showCamera) {
    }

    /** Images are returned as they are: this stand-in does not crop. */
    public void setCrop(boolean crop) {
    }

    /** Crop option; this stand-in does not crop. */
    public void setSaveRectangle(boolean saveRectangle) {
    }

    /** Crop output width; this stand-in does not crop. */
    public void setOutPutX(int outPutX) {
    }

    /** Crop output height; this stand-in does not crop. */
    public void setOutPutY(int outPutY) {
    }
}
