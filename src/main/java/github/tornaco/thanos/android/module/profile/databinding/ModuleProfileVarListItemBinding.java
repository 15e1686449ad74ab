/*
 * Typed handle for one row of the global variable list. It exposes the row root, description,
 * divider and name views, and it stores the row's GlobalVar, click listener and last-row flag for
 * a subclass to bind. The setters are abstract, so the subclass can record its own dirty state and
 * rebind; the getters only return the stored values. Every static inflate and bind factory routes
 * into ViewDataBinding with module_profile_var_list_item.
 */
package github.tornaco.thanos.android.module.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.thanos.android.module.profile.R;
import github.tornaco.thanos.android.module.profile.VarItemClickListener;

public abstract class ModuleProfileVarListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appItemRoot;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  /**
   * The last-row flag is false until setIsLastOne is called.
   */
  protected boolean mIsLastOne;

  /**
   * Null until setVar is called; the getter then returns whatever was last set, which may be null.
   */
  protected GlobalVar mVar;

  protected VarItemClickListener mVarItemClickListener;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the views come from
   * the subclass's own lookup.
   */
  protected ModuleProfileVarListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appItemRoot, TextView description, View divider,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemRoot = appItemRoot;
    this.description = description;
    this.divider = divider;
    this.name = name;
  }

  public abstract void setIsLastOne(boolean isLastOne);

  public boolean getIsLastOne() {
    return mIsLastOne;
  }

  public abstract void setVar(@Nullable GlobalVar var);

  @Nullable
  public GlobalVar getVar() {
    return mVar;
  }

  public abstract void setVarItemClickListener(@Nullable VarItemClickListener varItemClickListener);

  @Nullable
  public VarItemClickListener getVarItemClickListener() {
    return mVarItemClickListener;
  }

  @NonNull
  public static ModuleProfileVarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleProfileVarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleProfileVarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; with a null root, as in the two-argument form, the
    // parent's layout params are not applied to the row.
    return ViewDataBinding.<ModuleProfileVarListItemBinding>inflateInternal(inflater, R.layout.module_profile_var_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleProfileVarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleProfileVarListItemBinding>inflateInternal(inflater, R.layout.module_profile_var_list_item, null, false, component);
  }

  public static ModuleProfileVarListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleProfileVarListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a module_profile_var_list_item layout for this cast to hold.
    return (ModuleProfileVarListItemBinding)bind(component, view, R.layout.module_profile_var_list_item);
  }
}
