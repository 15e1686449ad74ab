/*
 * Defines the binding for one row of the replacement list. It holds six views of
 * module_activity_trampoline_comp_replacement_list_item as final fields and five bindable
 * variables: the app, the component replacement, whether the row is last, the row's item view and
 * the click listener. Each variable has an abstract setter, which the implementing class uses to
 * record a dirty bit and request a rebind, while the getters here just return the stored field.
 * The static inflate and bind methods create the binding from the layout or from an already
 * inflated row view, using the default binding component unless one is given.
 */
package github.tornaco.android.thanox.module.activity.trampoline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineItemClickListener;
import github.tornaco.android.thanox.module.activity.trampoline.R;

public abstract class ModuleActivityTrampolineCompReplacementListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appItemRoot;

  @NonNull
  public final TextView appLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView from;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView to;

  protected AppInfo mApp;

  /**
   * False until setIsLastOne is called. Being a primitive, it cannot be null, unlike the other
   * four variables.
   */
  protected boolean mIsLastOne;

  /**
   * Stored only to be handed back together with the replacement when the row is clicked; no view
   * of the row displays it.
   */
  protected View mItemView;

  /**
   * May stay null, in which case a click on the row does nothing.
   */
  protected ActivityTrampolineItemClickListener mListener;

  /**
   * Its from and to component names are shown as flattened strings; a null replacement leaves both
   * text views without text.
   */
  protected ComponentReplacement mReplacement;

  protected ModuleActivityTrampolineCompReplacementListItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout appItemRoot, TextView appLabel, View divider,
      TextView from, AppCompatImageView icon, TextView to) {
    // The implementation passes 0 observable slots, since none of the five variables is observed
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemRoot = appItemRoot;
    this.appLabel = appLabel;
    this.divider = divider;
    this.from = from;
    this.icon = icon;
    this.to = to;
  }

  public abstract void setApp(@Nullable AppInfo app);

  @Nullable
  public AppInfo getApp() {
    return mApp;
  }

  public abstract void setIsLastOne(boolean isLastOne);

  public boolean getIsLastOne() {
    return mIsLastOne;
  }

  public abstract void setItemView(@Nullable View itemView);

  @Nullable
  public View getItemView() {
    return mItemView;
  }

  public abstract void setListener(
      @Nullable ActivityTrampolineItemClickListener listener);

  @Nullable
  public ActivityTrampolineItemClickListener getListener() {
    return mListener;
  }

  public abstract void setReplacement(@Nullable ComponentReplacement replacement);

  @Nullable
  public ComponentReplacement getReplacement() {
    return mReplacement;
  }

  @NonNull
  public static ModuleActivityTrampolineCompReplacementListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleActivityTrampolineCompReplacementListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row layout; with attachToRoot false, root only supplies layout parameters and
    // the row is not added to it.
    return ViewDataBinding.<ModuleActivityTrampolineCompReplacementListItemBinding>inflateInternal(inflater, R.layout.module_activity_trampoline_comp_replacement_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleActivityTrampolineCompReplacementListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleActivityTrampolineCompReplacementListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row is not attached, and its root layout_* attributes get no params from a
    // parent.
    return ViewDataBinding.<ModuleActivityTrampolineCompReplacementListItemBinding>inflateInternal(inflater, R.layout.module_activity_trampoline_comp_replacement_list_item, null, false, component);
  }

  public static ModuleActivityTrampolineCompReplacementListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleActivityTrampolineCompReplacementListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a row inflated from this layout, because the base bind resolves
    // the binding class by that layout id before the cast.
    return (ModuleActivityTrampolineCompReplacementListItemBinding)bind(component, view, R.layout.module_activity_trampoline_comp_replacement_list_item);
  }
}
