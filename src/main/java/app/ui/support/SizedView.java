/*
 * Describes a view's width, height and start/end extended padding, and how to create its layout
 * params.
 */
package app.ui.support;

import android.view.ViewGroup;

public interface SizedView {

    public ViewGroup.LayoutParams createLayoutParams();

    int getExtendedPaddingStart();

    int getExtendedPaddingEnd();

    int getHeight();

    int getWidth();

}
