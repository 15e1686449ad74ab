/*
 * Supplies a list of items and creates an object from an Android Context.
 */
package app.ui.support;

import android.content.Context;

import java.util.List;

public interface ProviderFactory2 {
    List getItems();

    Object create(Context context);
}
