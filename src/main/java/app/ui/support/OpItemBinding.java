/*
 * Data-binding holder for a list row that keeps the root layout, icon, switch, title and subtitle
 * views, leaving how op is pushed into those views to the abstract setOp.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import github.tornaco.thanos.android.ops.model.Op;

public abstract class OpItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final AppCompatImageView icon;

    public final RelativeLayout rootLayout;

    public final MaterialSwitch opSwitch;

    public Op op;

    public final TextView subtitleView;

    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public OpItemBinding(DataBindingComponent component, View rootView, RelativeLayout layout, AppCompatImageView iconView, MaterialSwitch switchView, TextView title, TextView subtitle) {
        // The 0 is the local field count passed to ViewDataBinding, so no observable fields are
        // tracked by this binding.
        super((Object) component, rootView, 0);
        this.rootLayout = layout;
        this.icon = iconView;
        this.opSwitch = switchView;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    public abstract void setOp(Op op2);
}
