/* Stand-in for ImagePicker (com.lzy.imagepicker, not served by any registry): only the members the app calls. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** A picked image: its local file path or URL. */
public class ImageItem implements Serializable {
    public String path;
}
