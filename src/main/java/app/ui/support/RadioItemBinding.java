/*
 * Data-binding base for a radio list item. It holds the title, subtitle, radio button and root
 * layout views, plus the bound label, subtitle and checked values that subclasses set through the
 * abstract setters.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioItemBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION;

    static {
        LAYOUT_VERSION = 0;
    }

    public final TextView titleView;

    public String labelText;

    public final MaterialRadioButton radioButton;
    /**
     * Boxed, so it can also hold null.
     */
    public Boolean checked;

    public final RelativeLayout rootLayout;

    public String subtitleText;

    public RadioItemBinding(final DataBindingComponent dataBindingComponent, final View view,
                            final TextView titleView, final MaterialRadioButton radioButton,
                            final RelativeLayout rootLayout, final TextView subtitleView) {
        // The last argument is the binding's local field count; zero means it tracks no observable
        // fields.
        super((Object) dataBindingComponent, view, 0);
        this.titleView = titleView;
        this.radioButton = radioButton;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }

    public final TextView subtitleView;

    public abstract void setLabel(final String s);

    public abstract void setSubtitle(final String s);

    public abstract void setChecked(final Boolean b);

}
