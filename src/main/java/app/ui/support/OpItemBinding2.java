/*
 * Abstract data-binding base for an op list item. It holds the card, icon, title and subtitle
 * views supplied by the concrete binding, plus the bound Op. Subclasses provide setOp.
 */
package app.ui.support;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.thanos.android.ops.model.Op;

public abstract class OpItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CardView cardView;
    public final AppCompatImageView icon;
    public Op op;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public OpItemBinding2(DataBindingComponent dataBindingComponent, View view, CardView cardView, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        // The zero tells ViewDataBinding there are no observable local fields, so no field-change
        // listeners are registered.
        super((Object) dataBindingComponent, view, 0);
        this.cardView = cardView;
        this.icon = appCompatImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setOp(Op op);
}
