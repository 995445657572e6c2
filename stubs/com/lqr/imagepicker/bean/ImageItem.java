// Stand-in for the image picker library's picked image (not served): the path of one picked file,
// handed back in the picker's "extra_result_items" list.
package com.lqr.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
        java.io.File file = new java.io.File(path);
        this.name = file.getName();
        this.size = file.length();
    }
}
