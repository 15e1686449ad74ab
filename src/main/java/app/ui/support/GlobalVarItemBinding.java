/*
 * Base for a generated data binding of one list row that shows a GlobalVar: the constructor keeps
 * the row's container, title, divider and summary views, and subclasses implement the three
 * setters that push the item, the enabled state and the GlobalVar into them.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.core.profile.GlobalVar;

public abstract class GlobalVarItemBinding extends ViewDataBinding{
    public static final int NO_FLAGS;
    public final RelativeLayout container;
public final TextView titleView;
public final View divider;
public final TextView summaryView;
  public NoOpMarker item;
  public boolean enabled;
  public GlobalVar globalVar;

    static {
        NO_FLAGS = 0;
    }

    public GlobalVarItemBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container,
                                   TextView titleView, View divider, TextView summaryView
  ) {
    // The trailing 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.titleView = titleView;
    this.divider = divider;
    this.summaryView = summaryView;
  }

  public abstract void setItem(NoOpMarker item);
  public abstract void setEnabled(boolean enabled);
  public abstract void setGlobalVar(GlobalVar globalVar);
}
