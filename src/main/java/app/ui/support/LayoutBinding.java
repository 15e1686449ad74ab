/*
 * Data-binding base for a layout with a container, a divider and a title view. Concrete subclasses
 * receive the model, presenter and enabled flag through the abstract setters, and the public
 * fields hold those values.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public static final int ROOT_ID = 0;
    public boolean enabled;
    public final RelativeLayout container;
    public final View divider;
    public ViewModel model;
    public Presenter presenter;
    public final TextView title;

    /**
     * Passes 0 as the local field count to ViewDataBinding, so this base registers no observable
     * fields of its own.
     */
    public LayoutBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, View view2, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        this.container = relativeLayout;
        this.divider = view2;
        this.title = textView;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setModel(ViewModel viewModel);

    public abstract void setPresenter(Presenter presenter);
}
