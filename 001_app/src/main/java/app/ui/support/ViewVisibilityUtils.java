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

    public static final LambdaBase2 noOp = new LambdaBase2();
    public static final FactoryHolder factory;

    static {
        // If the reflective construction throws, factory stays null, so readers must handle a null
        // factory.
        FactoryHolder obj = null;
        try {
            obj = (FactoryHolder) FactoryHolderImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
        }
        factory = obj;
    }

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
