/*
 * Maps Android data-binding layout resource ids to the binding objects for this module's five
 * notification-recorder layouts. A static SparseIntArray turns each R.layout id into a local case
 * number from 1 to 5. getDataBinder looks up that number and checks the root view's tag against
 * the one string it expects for that layout, then builds the matching binding class. Three cases
 * gather child views with ViewDataBinding.mapBindings and clear their tags before returning the
 * binding. Each of those three then attaches the binding to the root and calls invalidateAll.
 * collectDependencies lists the mappers of the libraries and shared modules so that layouts
 * missing from this table can be resolved there, while getLayoutId and convertBrIdToString answer
 * from the shared LayoutIdMap and BrIdMap tables.
 */
package github.tornaco.android.thanox.module.notification.recorder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import app.shared.internal.BrIdMap;
import app.shared.internal.LayoutIdMap;
import app.shared.internal.RecorderActivitySettingsBinding;
import app.shared.internal.RecorderItemBinding;
import app.shared.internal.RecorderItemFooterBinding;
import app.shared.internal.RecorderItemHeaderBinding;
import app.shared.internal.RecorderNrdListBinding;
import app.shared.internal.SearchToolbarBinding;
import app.shared.internal.Strings;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so the "> 0" test
   * in getDataBinder separates layouts owned here from every other layout.
   */
  private static final int LAYOUT_MODULENOTIFICATIONRECORDERACTIVITYSETTINGS = 1;

  private static final int LAYOUT_MODULENOTIFICATIONRECORDERITEM = 2;

  private static final int LAYOUT_MODULENOTIFICATIONRECORDERITEMFOOTER = 3;

  private static final int LAYOUT_MODULENOTIFICATIONRECORDERITEMHEADER = 4;

  private static final int LAYOUT_MODULENOTIFICATIONRECORDERNRDLISTLAYOUT = 5;

  /**
   * Keyed by R.layout resource id, valued by one of the five local constants above; the capacity
   * of 5 matches the five puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_activity_settings, LAYOUT_MODULENOTIFICATIONRECORDERACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_item, LAYOUT_MODULENOTIFICATIONRECORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_item_footer, LAYOUT_MODULENOTIFICATIONRECORDERITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_item_header, LAYOUT_MODULENOTIFICATIONRECORDERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_notification_recorder_nrd_list_layout, LAYOUT_MODULENOTIFICATIONRECORDERNRDLISTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the six mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.miguelcatalan.materialsearchview.DataBinderMapperImpl());
    result.add(new com.nononsenseapps.filepicker.DataBinderMapperImpl());
    result.add(new com.simplecityapps.recyclerview_fastscroll.DataBinderMapperImpl());
    result.add(new github.tornaco.android.thanos.module.common.DataBinderMapperImpl());
    result.add(new si.virag.fuzzydateformatter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.module_notification_recorder_item yields 2 and selects the item case,
    // while a layout from another module yields 0, skips the switch and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to a layout variant, so this throws at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULENOTIFICATIONRECORDERACTIVITYSETTINGS: {
          // Only this exact tag string is accepted; any other tag on a view of this layout falls
          // through to the IllegalArgumentException below.
          if ("layout/module_notification_recorder_activity_settings_0".equals(tag)) {
            Object viewsWithIds = RecorderActivitySettingsBinding.viewsWithIds;
            // mapBindings walks the view tree into an array of 4 slots, with the root in slot 0,
            // and the viewsWithIds table places the app bar, toolbar and container at indices 1 to
            // 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, RecorderActivitySettingsBinding.viewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[1];
            FrameLayout container = (FrameLayout) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[2];
            RecorderActivitySettingsBinding binding = new RecorderActivitySettingsBinding(component, view, 0);
            // mark every binding as dirty
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // The root's plain tag was cleared just above; setRootTag links the root view back to
            // this binding object.
            binding.setRootTag(view);
            // Matches the all-ones dirtyFlags set above, so the first pending-bindings pass
            // evaluates every expression in the layout.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for module_notification_recorder_activity_settings is invalid. Received: "));
        }
        case  LAYOUT_MODULENOTIFICATIONRECORDERITEM: {
          if ("layout/module_notification_recorder_item_0".equals(tag)) {
            // The item and header bindings are built from the view by their own constructors, so
            // this case calls no mapBindings.
            return new RecorderItemBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for module_notification_recorder_item is invalid. Received: "));
        }
        case  LAYOUT_MODULENOTIFICATIONRECORDERITEMFOOTER: {
          if ("layout/module_notification_recorder_item_footer_0".equals(tag)) {
            // A single slot for the root LinearLayout, with neither an includes table nor an id
            // table, because this layout has no other views to map.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            RecorderItemFooterBinding binding = new RecorderItemFooterBinding(component, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for module_notification_recorder_item_footer is invalid. Received: "));
        }
        case  LAYOUT_MODULENOTIFICATIONRECORDERITEMHEADER: {
          if ("layout/module_notification_recorder_item_header_0".equals(tag)) {
            return new RecorderItemHeaderBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for module_notification_recorder_item_header is invalid. Received: "));
        }
        case  LAYOUT_MODULENOTIFICATIONRECORDERNRDLISTLAYOUT: {
          if ("layout/module_notification_recorder_nrd_list_layout_0".equals(tag)) {
            Object includedLayouts = RecorderNrdListBinding.includedLayouts;
            // Ten slots; passing includedLayouts lets mapBindings bind the included search
            // toolbar, so slot 2 holds a SearchToolbarBinding rather than a plain View.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, RecorderNrdListBinding.includedLayouts, RecorderNrdListBinding.viewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[9];
            MaterialSearchView searchView = (MaterialSearchView) bindings[7];
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[8];
            SearchToolbarBinding searchToolbarBinding = (SearchToolbarBinding) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[6];
            FrameLayout container = (FrameLayout) bindings[5];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
            RecorderNrdListBinding binding = new RecorderNrdListBinding(component, view, appBar, recyclerView, searchView, swipeRefresh, searchToolbarBinding, toolbar, collapsingToolbar);
            binding.dirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Registers the included toolbar binding as contained in this one so it is tied to its
            // parent binding.
            binding.setContainedBinding(binding.searchToolbar);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for module_notification_recorder_nrd_list_layout is invalid. Received: "));
        }
      }
    }
    // A null result tells the data-binding framework that this mapper does not own the layout, so
    // it can try the dependency mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag that LayoutIdMap does not contain.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null when the id is absent from BrIdMap.
    String tmpVal = (String) BrIdMap.keys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or empty array.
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
