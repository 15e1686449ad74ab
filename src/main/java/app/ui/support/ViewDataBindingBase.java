/*
 * Holds the item's root layout, divider and title views, and stores the app, owner-name and
 * visibility variables in fields whose setters each subclass must implement.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout with a root {@link RelativeLayout}, a divider and a title.
 *
 * @see ViewDataBinding
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final TextView appTitle;

    public final View divider;

    public final RelativeLayout itemRoot;

    public StartRule mApp;
    public Callback6 mOwnerName;
    public boolean mVisible;

    public abstract void setApp(StartRule app);

    public abstract void setOwnerName(Callback6 ownerName);

    public abstract void setVisible(boolean visible);

    public static final int DEFAULT_VISIBILITY = 0;

    public ViewDataBindingBase(DataBindingComponent bindingComponent, View root, RelativeLayout itemRoot,
            View divider, TextView appTitle) {
        // The third argument is the number of observed local fields, zero here.
        super((Object) bindingComponent, root, 0);
        this.itemRoot = itemRoot;
        this.divider = divider;
        this.appTitle = appTitle;
    }

}
