/* Stand-in for ImageSelector (com.yancy.imageselector, not served by any registry): only the members the app calls. */
package com.yancy.imageselector;

/** Options of ImageSelectorActivity, made with the Builder. */
public class ImageConfig {
    final ImageLoader loader;
    final int steepToolBarColor, titleBgColor, titleSubmitTextColor, titleTextColor;
    final boolean showCamera;
    final String filePath;

    private ImageConfig(Builder b) {
        loader = b.loader;
        steepToolBarColor = b.steepToolBarColor;
        titleBgColor = b.titleBgColor;
        titleSubmitTextColor = b.titleSubmitTextColor;
        titleTextColor = b.titleTextColor;
        showCamera = b.showCamera;
        filePath = b.filePath;
    }

    public static class Builder {
        private final ImageLoader loader;
        private int steepToolBarColor, titleBgColor, titleSubmitTextColor, titleTextColor;
        private boolean showCamera;
        private String filePath = "/ImageSelector/Pictures";

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        /** Status bar colour. */
        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        /** Colour of the title bar's button. */
        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        /** One image is chosen; this stand-in always picks a single image. */
        public Builder singleSelect() {
            return this;
        }

        /** Offers "拍照" (take a picture) next to the list. */
        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        /** Folder (under the app's external files folder) for pictures taken with the camera. */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
