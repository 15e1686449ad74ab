/*
 * Maps data-binding layout ids to binding objects for the locker module's single settings-activity
 * layout, using the same lookup, tag check and binding set-up steps as the other module mappers. A
 * SparseIntArray turns R.layout.module_locker_settings_activity into local id 1. getDataBinder
 * then requires the root tag "layout/module_locker_settings_activity_0" before it builds a
 * LockerSettingsActivityBinding. collectDependencies names four library and common-module mappers
 * for layouts outside this table, and getLayoutId and convertBrIdToString read LockerLayoutIdMap
 * and LockerBrIdMap.
 */
package github.tornaco.practice.honeycomb.locker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.shared.internal.LockerBrIdMap;
import app.shared.internal.LockerLayoutIdMap;
import app.shared.internal.LockerSettingsActivityBinding;
import app.shared.internal.Strings;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_MODULELOCKERSETTINGSACTIVITY = 1;

  /**
   * Holds one entry; SparseIntArray.get returns 0 for any other layout id, which getDataBinder
   * treats as not owned here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_locker_settings_activity, LAYOUT_MODULELOCKERSETTINGSACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.miguelcatalan.materialsearchview.DataBinderMapperImpl());
    result.add(new com.simplecityapps.recyclerview_fastscroll.DataBinderMapperImpl());
    result.add(new github.tornaco.android.thanos.module.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the locker settings layout id gives 1 and enters the switch, while any other id
    // gives 0 and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULELOCKERSETTINGSACTIVITY: {
          if ("layout/module_locker_settings_activity_0".equals(tag)) {
            Object viewsWithIds = LockerSettingsActivityBinding.viewsWithIds;
            // The root sits in slot 0 and the viewsWithIds table places the app bar, toolbar and
            // container at indices 1 to 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LockerSettingsActivityBinding.viewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[1];
            FrameLayout container = (FrameLayout) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[2];
            LockerSettingsActivityBinding binding = new LockerSettingsActivityBinding(component, view, 0);
            // mark every binding as dirty
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            // Because dirtyFlags is all ones, the first pending-bindings pass evaluates every
            // expression.
            binding.invalidateAll();
            return binding;
          }
          // Reached when a view of this layout carries any tag other than the expected one.
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for module_locker_settings_activity is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and a tag absent from LockerLayoutIdMap give 0.
    Integer tmpVal = (Integer) LockerLayoutIdMap.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) LockerBrIdMap.keys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Prevents an index error on views[0] when the array is null or empty.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
