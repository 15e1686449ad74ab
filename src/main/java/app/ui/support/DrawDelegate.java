/*
 * Callback contract: one method takes a layer path, a depth, a results list and a partial path,
 * and the other takes a color filter with a SizeSpec2.
 */
package app.ui.support;

import android.graphics.ColorFilter;

import java.util.ArrayList;

public interface DrawDelegate {
    void applyDraw(LayerPath path, int depth, ArrayList results, LayerPath partial);

    void setColorFilter(ColorFilter colorFilter, SizeSpec2 sizeSpec);
}
