/*
 * Creates data-binding objects for seven layouts of the common module. A static table turns each
 * app layout resource ID into a small local code. The single-view getDataBinder switches on that
 * code, checks the root view's tag against the expected "layout/<name>_0" string, and then builds
 * the matching binding class from the views returned by ViewDataBinding.mapBindings. The array
 * variant of getDataBinder only checks the tag and then returns null. getLayoutId and
 * convertBrIdToString read shared lookup tables, and collectDependencies supplies the mappers of
 * five libraries so the data-binding framework can consult them as well.
 */
package github.tornaco.android.thanos.module.common;

import github.tornaco.android.thanos.R;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialSplitButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.tornaco.android.thanos.module.compose.common.widget.FeatureDescriptionAndroidView;
import github.tornaco.android.thanos.widget.SwitchBar;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.AppItemBinding4;
import app.ui.support.AppListBinding;
import app.ui.support.BrIdLookup2;
import app.ui.support.CommonFeatureDescriptionBarLayoutBinding;
import app.ui.support.CommonFeatureDescriptionBarUnDismissAbleLayoutBinding;
import app.ui.support.DataBindingLayoutIds;
import shared.app.ui.binding.DescriptionBarBinding;
import shared.app.ui.binding.IncludedViewBinding;
import app.ui.support.ItemCommonAppBinding;
import app.ui.support.ModuleCommonSwitchbarContainerBinding;
import app.ui.support.RadioItemBinding2;
import shared.app.ui.binding.SplitButtonBinding;
import shared.app.ui.binding.StringUtils;
import shared.app.ui.binding.SwitchBarContainerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYCOMMONLISTFILTER = 1;

  private static final int LAYOUT_COMMONFEATUREDESCRIPTIONBARLAYOUT = 2;

  private static final int LAYOUT_COMMONFEATUREDESCRIPTIONBARUNDISMISSABLELAYOUT = 3;

  private static final int LAYOUT_COMMONSINGLECHOICEITEM = 4;

  private static final int LAYOUT_ITEMCOMMONAPP = 5;

  private static final int LAYOUT_ITEMCOMMONCHECKABLEAPP = 6;

  private static final int LAYOUT_MODULECOMMONSWITCHBARCONTAINER = 7;

  /**
   * The capacity of 7 matches the seven entries added by the static block below. The table is
   * written only there and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list_filter, LAYOUT_ACTIVITYCOMMONLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_feature_description_bar_layout, LAYOUT_COMMONFEATUREDESCRIPTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_feature_description_bar_un_dismiss_able_layout, LAYOUT_COMMONFEATUREDESCRIPTIONBARUNDISMISSABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_single_choice_item, LAYOUT_COMMONSINGLECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_app, LAYOUT_ITEMCOMMONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_checkable_app, LAYOUT_ITEMCOMMONCHECKABLEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_switchbar_container, LAYOUT_MODULECOMMONSWITCHBARCONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_common_app maps to 5 and selects the LAYOUT_ITEMCOMMONAPP branch.
    // An ID from another module maps to 0, skips the whole switch, and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged root is treated as an error and does not fall back to
      // null, so each of these layouts has to be inflated with its data-binding tags in place.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONLISTFILTER: {
          // Only the "_0" tag is accepted. Any other tag on this layout ends in the
          // IllegalArgumentException at the end of the branch.
          if ("layout/activity_common_list_filter_0".equals(tag)) {
            Object includes = AppListBinding.sIncludes;
            // The array has 26 slots, one for each view that mapBindings collects for this layout.
            // The fixed indices read below (0 root, 3 refresh layout, 4 recycler, 11 app bar, and
            // so on) must stay in step with that numbering, or the casts will fail with
            // ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, AppListBinding.sIncludes, AppListBinding.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[11];
            FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) bindings[4];
            Chip chip1 = (Chip) bindings[20];
            Chip chip2 = (Chip) bindings[21];
            Chip chip3 = (Chip) bindings[22];
            Chip chip4 = (Chip) bindings[23];
            RelativeLayout chipContainer = (RelativeLayout) bindings[18];
            ChipGroup chipGroup = (ChipGroup) bindings[19];
            Object firstIncludedView = bindings[7];
            // The included layouts in slots 7 and 6 may be absent. In that case the matching
            // binding field is null and no exception is thrown.
            IncludedViewBinding firstIncluded = firstIncludedView != null ? IncludedViewBinding.bind((View) firstIncludedView) : null;
            ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) bindings[25];
            ExtendedFloatingActionButton secondaryFab = (ExtendedFloatingActionButton) bindings[24];
            // Slot 10 already holds a binding object for the included description bar and not a
            // view, which is why it is cast straight to the binding type.
            DescriptionBarBinding descriptionBar = (DescriptionBarBinding) bindings[10];
            Object secondIncludedView = bindings[6];
            IncludedViewBinding secondIncluded = secondIncludedView != null ? IncludedViewBinding.bind((View) secondIncludedView) : null;
            LinearLayout contentContainer = (LinearLayout) bindings[5];
            AppCompatImageView searchIcon = (AppCompatImageView) bindings[16];
            TextView searchText = (TextView) bindings[17];
            MaterialSearchView searchView = (MaterialSearchView) bindings[15];
            Object splitButtonView = bindings[8];
            SplitButtonBinding splitButton;
            // The split button in slot 8 is optional. When it is present, its leading button is
            // required, and a missing leading button aborts the whole binding.
            if (splitButtonView != null) {
              View splitButtonRoot = (View) splitButtonView;
              int leadingButtonId = R.id.leading_button;
              // The leading button must be found among the split button's children
              View foundView = null;
              // The search calls findViewById on each direct child, so the root itself is never
              // checked. If the root is not a ViewGroup, nothing is found and the exception below
              // is thrown.
              if (splitButtonRoot instanceof ViewGroup) {
                ViewGroup splitButtonGroup = (ViewGroup) splitButtonRoot;
                int childCount = splitButtonGroup.getChildCount();
                for (int index = 0; index < childCount; index++) {
                  View candidate = splitButtonGroup.getChildAt(index).findViewById(leadingButtonId);
                  if (candidate != null) {
                    foundView = candidate;
                    break;
                  }
                }
              }
              if ((Button) foundView == null) {
                // The message appends the full resource name of the leading-button ID, which helps
                // identify the layout that is missing it.
                throw new NullPointerException("Missing required view with ID: "
                    .concat(splitButtonRoot.getResources().getResourceName(leadingButtonId)));
              }
              splitButton = new SplitButtonBinding((MaterialSplitButton) splitButtonRoot);
            } else {
              splitButton = null;
            }
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
            SwitchBarContainerBinding switchBarContainer = (SwitchBarContainerBinding) bindings[9];
            Toolbar toolbar = (Toolbar) bindings[14];
            FrameLayout toolbarContainer = (FrameLayout) bindings[13];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[12];
            AppListBinding binding = new AppListBinding(component, view, appBar, recyclerView, chip1, chip2, chip3, chip4, chipContainer,
                chipGroup, firstIncluded, fab, secondaryFab, descriptionBar, secondIncluded, contentContainer, searchView, splitButton,
                swipeRefreshLayout, switchBarContainer, toolbar, collapsingToolbar);
            // Setting the flags to -1L turns every dirty bit on, so the first pass evaluates every
            // binding expression of the layout.
            binding.mDirtyFlags = -1L;
            // The mapped views have their tags cleared once mapBindings has found them. The root
            // keeps the binding through setRootTag, which runs after these calls.
            binding.recyclerView.setTag(null);
            // The included description bar and switch-bar bindings are registered as children of
            // this binding, so they are tied to its updates.
            binding.setContainedBinding(binding.descriptionBar);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            ((LinearLayout) bindings[2]).setTag(null);
            binding.contentContainer.setTag(null);
            binding.swipeRefreshLayout.setTag(null);
            binding.setContainedBinding(binding.switchBarContainer);
            // setRootTag stores the binding on the root view, so it can later be looked up from
            // that view. invalidateAll then asks for the first evaluation.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // The exception message is built from the rejected tag and the fixed text, so a wrong
          // layout variant shows which tag was actually received.
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_common_list_filter is invalid. Received: "));
        }
        case  LAYOUT_COMMONFEATUREDESCRIPTIONBARLAYOUT: {
          if ("layout/common_feature_description_bar_layout_0".equals(tag)) {
            // This layout maps to one slot, and slot 0 is the FeatureDescriptionAndroidView.
            FeatureDescriptionAndroidView descriptionView = (FeatureDescriptionAndroidView) ViewDataBinding.mapBindings(component,
                view, 1, null, null)[0];
            CommonFeatureDescriptionBarLayoutBinding binding = new CommonFeatureDescriptionBarLayoutBinding(component, view, descriptionView);
            binding.mDirtyFlags = -1L;
            binding.descriptionView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for common_feature_description_bar_layout is invalid. Received: "));
        }
        case  LAYOUT_COMMONFEATUREDESCRIPTIONBARUNDISMISSABLELAYOUT: {
          if ("layout/common_feature_description_bar_un_dismiss_able_layout_0".equals(tag)) {
            Object viewsWithIds = CommonFeatureDescriptionBarUnDismissAbleLayoutBinding.sViewsWithIds;
            // This layout has two slots. Slot 0 is the RelativeLayout root, whose tag is cleared
            // below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, CommonFeatureDescriptionBarUnDismissAbleLayoutBinding.sViewsWithIds);
            TextView descriptionText = (TextView) bindings[1];
            CommonFeatureDescriptionBarUnDismissAbleLayoutBinding binding = new CommonFeatureDescriptionBarUnDismissAbleLayoutBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for common_feature_description_bar_un_dismiss_able_layout is invalid. Received: "));
        }
        case  LAYOUT_COMMONSINGLECHOICEITEM: {
          if ("layout/common_single_choice_item_0".equals(tag)) {
            // This layout has four slots: 0 is the RelativeLayout root, 1 is the radio button, 2
            // is the title, and 3 is the summary. The constructor receives them in a different
            // order, so argument positions must match its signature and not the slot numbers.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            TextView summaryText = (TextView) bindings[3];
            MaterialRadioButton radioButton = (MaterialRadioButton) bindings[1];
            RelativeLayout itemRoot = (RelativeLayout) bindings[0];
            TextView titleText = (TextView) bindings[2];
            RadioItemBinding2 binding = new RadioItemBinding2(component, view, summaryText, radioButton, itemRoot, titleText);
            binding.mDirtyFlags = -1L;
            binding.summaryText.setTag(null);
            binding.radioButton.setTag(null);
            binding.itemRoot.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for common_single_choice_item is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOMMONAPP: {
          if ("layout/item_common_app_0".equals(tag)) {
            // For this layout and the checkable variant, the binding constructors do all the view
            // mapping, so these branches only validate the tag.
            return new ItemCommonAppBinding(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_common_app is invalid. Received: "));
        }
        case  LAYOUT_ITEMCOMMONCHECKABLEAPP: {
          if ("layout/item_common_checkable_app_0".equals(tag)) {
            return new AppItemBinding4(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_common_checkable_app is invalid. Received: "));
        }
        case  LAYOUT_MODULECOMMONSWITCHBARCONTAINER: {
          if ("layout/module_common_switchbar_container_0".equals(tag)) {
            // This layout has a single slot, and that slot holds the SwitchBar.
            SwitchBar switchBar = (SwitchBar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ModuleCommonSwitchbarContainerBinding binding = new ModuleCommonSwitchbarContainerBinding(component, view, switchBar);
            binding.mDirtyFlags = -1L;
            binding.switchBar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for module_common_switchbar_container is invalid. Received: "));
        }
      }
    }
    // A null result means the layout ID is not in the table.
    return null;
  }

  /**
   * For a null or empty array the result is null. For a known layout, the first view must carry a
   * tag or a RuntimeException is thrown. Every other path also returns null, so no multi-root
   * binding is ever created here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // The value from DataBindingLayoutIds.sKeys is unboxed only when it is present, so an unknown
    // tag also returns 0.
    Integer tmpVal = (Integer) DataBindingLayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR ID is looked up directly in BrIdLookup2.sKeys and the result is cast to String.
    String tmpVal = (String) BrIdLookup2.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list. The capacity of 5 matches the five library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.miguelcatalan.materialsearchview.DataBinderMapperImpl());
    result.add(new com.simplecityapps.recyclerview_fastscroll.DataBinderMapperImpl());
    result.add(new github.tornaco.thanos.android.third.party.reorderable.DataBinderMapperImpl());
    result.add(new si.virag.fuzzydateformatter.DataBinderMapperImpl());
    return result;
  }
}
