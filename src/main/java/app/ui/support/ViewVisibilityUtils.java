package app.ui.support;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A utilities class to set the visibility of a [View] to the value given.
 *
 * @see [View.setVisibility]
 */
public abstract class ViewVisibilityUtils {

    // noOp/factory (kotlin.jvm.internal.Reflection factory copy): library-internal, out of the build (notes/library-cases)

    /**
     * Applies the same visibility to every view in list order. An empty list does nothing, and a
     * null element throws.
     */
    public static final void setVisibility2(int i, ArrayList views) {
        Checks.checkNotNullParameter(views, "views");
        Iterator it = views.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
    }
}
