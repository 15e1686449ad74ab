/*
 * Declares the typed binding for the dashboard footer layout. It has no view fields and carries a
 * single StatusFooterInfo variable. Its inflate and bind factories route like the other bindings:
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(), and the others cast
 * the result of ViewDataBinding.inflateInternal or bind with
 * R.layout.item_feature_dashboard_footer.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.dashboard.StatusFooterInfo;

/**
 * Binding for item_feature_dashboard_footer. It exposes no view fields, only the footerInfo
 * variable.
 */
public abstract class ItemFeatureDashboardFooterBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setFooterInfo. Nothing in this class assigns it, so getFooterInfo
   * returns whatever was last set there.
   */
  protected StatusFooterInfo mFooterInfo;

  /**
   * There are no view parameters, so only the root view is held, through ViewDataBinding.
   */
  protected ItemFeatureDashboardFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation decides how the value is bound. getFooterInfo returns null until this is
   * called.
   */
  public abstract void setFooterInfo(@Nullable StatusFooterInfo footerInfo);

  @Nullable
  public StatusFooterInfo getFooterInfo() {
    return mFooterInfo;
  }

  @NonNull
  public static ItemFeatureDashboardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeatureDashboardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. The result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemFeatureDashboardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeatureDashboardFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_dashboard_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeatureDashboardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return (ItemFeatureDashboardFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_dashboard_footer, null, false, component);
  }

  /**
   * Binds an already inflated footer view using the default component.
   */
  public static ItemFeatureDashboardFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureDashboardFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFeatureDashboardFooterBinding)bind(component, view, R.layout.item_feature_dashboard_footer);
  }
}
