/*
 * Holds an image's pixel width and height, url, path and name. bitmap starts null and is the only
 * field that can be reassigned.
 */
package app.ui.support;

import android.graphics.Bitmap;

public final class ImageSpec {
    public Bitmap bitmap;
    public final int height;
    public final String name;
    public final String path;
    public final String url;
    public final int width;

    public ImageSpec(int i, int i2, String str, String str2, String str3) {
        this.width = i;
        this.height = i2;
        this.url = str;
        this.path = str2;
        this.name = str3;
    }
}
