/*
 * Declares the typed binding for one dashboard feature tile: eight views from
 * item_feature_dashboard plus the tile, checkable and isLastOne variables. Its inflate and bind
 * factories resolve through R.layout.item_feature_dashboard, with the no-component overloads
 * filling in the default component. ItemFeatureDashboardBindingImpl implements the setters:
 * setTile and setCheckable set dirty bits and request a rebind, while setIsLastOne triggers
 * nothing. The getters return the stored fields directly, so they show the last setter call even
 * before the views are rebound.
 */
package github.tornaco.android.thanos.databinding;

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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.dashboard.Tile;

/**
 * Holds the views of item_feature_dashboard plus three variables: tile, checkable and isLastOne.
 * Each view field is final and assigned once in the constructor.
 */
public abstract class ItemFeatureDashboardBinding extends ViewDataBinding {
  /**
   * badge1 and badge2 show the tile's badge texts and are set to GONE when that text is null.
   */
  @NonNull
  public final MaterialBadgeTextView badge1;

  @NonNull
  public final MaterialBadgeTextView badge2;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView summary;

  /**
   * Unlike the other views, the Impl finds this one through R.id.tile_root and leaves its tag in
   * place. No binding expression writes to it.
   */
  @NonNull
  public final RelativeLayout tileRoot;

  /**
   * Its checked state follows Tile.isChecked. Its visibility follows checkable, VISIBLE when true
   * and GONE when false.
   */
  @NonNull
  public final MaterialCheckBox tileSwitch;

  @NonNull
  public final TextView title;

  /**
   * Null until setTile is called.
   */
  protected Tile mTile;

  /**
   * False until setCheckable is called.
   */
  protected boolean mCheckable;

  /**
   * Read only by getIsLastOne. No view uses it, so changing it never changes what is drawn.
   */
  protected boolean mIsLastOne;

  /**
   * The Impl passes 0 as _localFieldCount, so no observables are registered. The views come in
   * parameter order from binding slots 5, 6, 1, 2, 4, 8, 7 and 3.
   */
  protected ItemFeatureDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialBadgeTextView badge1, MaterialBadgeTextView badge2, TextView categoryTitle,
      AppCompatImageView icon, TextView summary, RelativeLayout tileRoot,
      MaterialCheckBox tileSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.categoryTitle = categoryTitle;
    this.icon = icon;
    this.summary = summary;
    this.tileRoot = tileRoot;
    this.tileSwitch = tileSwitch;
    this.title = title;
  }

  /**
   * In the Impl, a null tile clears every text, passes 0 as icon resource and tint, and unchecks
   * the switch. It also hides badges, summary and category, while the title stays visible.
   */
  public abstract void setTile(@Nullable Tile tile);

  @Nullable
  public Tile getTile() {
    return mTile;
  }

  /**
   * In the implementation this only controls the visibility of tileSwitch. It does not change the
   * tile.
   */
  public abstract void setCheckable(boolean checkable);

  public boolean getCheckable() {
    return mCheckable;
  }

  /**
   * The implementation only stores this value.
   */
  public abstract void setIsLastOne(boolean isLastOne);

  public boolean getIsLastOne() {
    return mIsLastOne;
  }

  @NonNull
  public static ItemFeatureDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeatureDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeatureDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeatureDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFeatureDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_dashboard, null, false, component);
  }

  /**
   * Binds an already inflated tile view using the default component.
   */
  public static ItemFeatureDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeatureDashboardBinding)bind(component, view, R.layout.item_feature_dashboard);
  }
}
