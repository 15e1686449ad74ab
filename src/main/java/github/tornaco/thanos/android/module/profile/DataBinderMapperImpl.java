/*
 * Maps the profile module's eight data-binding layouts to their binding objects for the Android
 * data binding library. A layout resource id is first turned into a local code from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's "layout/<name>_0" tag,
 * walks the view tree with ViewDataBinding.mapBindings and constructs the matching object,
 * clearing tags and marking it dirty before returning it. Ids missing from the table yield null,
 * and collectDependencies supplies seven other DataBinderMapperImpl instances that can be asked
 * about those ids instead.
 */
package github.tornaco.thanos.android.module.profile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amrdeveloper.codeview.CodeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import ezwo.uaa.lbyawar.bn5;
import ezwo.uaa.lbyawar.dn5;
import ezwo.uaa.lbyawar.fn5;
import ezwo.uaa.lbyawar.h12;
import ezwo.uaa.lbyawar.ml5;
import ezwo.uaa.lbyawar.n02;
import ezwo.uaa.lbyawar.rm5;
import ezwo.uaa.lbyawar.tm5;
import ezwo.uaa.lbyawar.vm5;
import ezwo.uaa.lbyawar.xm5;
import ezwo.uaa.lbyawar.zm5;

import github.tornaco.android.thanos.widget.JetBrainsMonoMediumTextView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay
     * free to mean "not one of this module's layouts".
     */
    private static final int LAYOUT_MODULEPROFILEACTIVITYENGINESETTINGS = 1;

    private static final int LAYOUT_MODULEPROFILECONSOLEEDITOR = 2;

    private static final int LAYOUT_MODULEPROFILEGLOBALVAREDITOR = 3;

    private static final int LAYOUT_MODULEPROFILEGLOBALVARLISTACTIVITY = 4;

    private static final int LAYOUT_MODULEPROFILERULELISTACTIVITY = 5;

    private static final int LAYOUT_MODULEPROFILERULELISTITEM = 6;

    private static final int LAYOUT_MODULEPROFILEVARLISTITEM = 7;

    private static final int LAYOUT_MODULEPROFILEWORKFLOWEDITOR = 8;

    /**
     * Keyed by R.layout resource id; the capacity of 8 matches the eight puts in the static block
     * below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        // Adding a layout needs three matching pieces: a new constant, a put here and a case in
        // getDataBinder. Without the case, the id is found but the switch falls through to the
        // null return.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_activity_engine_settings, LAYOUT_MODULEPROFILEACTIVITYENGINESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_console_editor, LAYOUT_MODULEPROFILECONSOLEEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_global_var_editor, LAYOUT_MODULEPROFILEGLOBALVAREDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_global_var_list_activity, LAYOUT_MODULEPROFILEGLOBALVARLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_rule_list_activity, LAYOUT_MODULEPROFILERULELISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_rule_list_item, LAYOUT_MODULEPROFILERULELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_var_list_item, LAYOUT_MODULEPROFILEVARLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_workflow_editor, LAYOUT_MODULEPROFILEWORKFLOWEDITOR);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // Each entry is a new instance of another library's or module's mapper, for layouts this
        // class answers with null.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.miguelcatalan.materialsearchview.DataBinderMapperImpl());
        result.add(new com.nononsenseapps.filepicker.DataBinderMapperImpl());
        result.add(new com.simplecityapps.recyclerview_fastscroll.DataBinderMapperImpl());
        result.add(new github.tornaco.android.thanos.module.common.DataBinderMapperImpl());
        result.add(new github.tornaco.thanos.android.third.party.compose.color.picker.DataBinderMapperImpl());
        result.add(new si.virag.fuzzydateformatter.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the resource id of module_profile_console_editor gives 2 and reaches the second
        // case. Any id not put in the static block gives 0, skips the whole block and returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root's tag identifies the layout variant, so a view inflated without data
            // binding tags fails here before any cast.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MODULEPROFILEACTIVITYENGINESETTINGS: {
                    // The tag must equal this exact string; any other non-null tag falls to the
                    // IllegalArgumentException below, which reports the received value.
                    if("layout/module_profile_activity_engine_settings_0".equals(tag)) {
                        // mapBindings returns an array of 4 slots, and no includes table is given.
                        // Slot 0 is cast to RelativeLayout a few lines down, so a root of another
                        // type would throw ClassCastException.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, rm5.e);
                        AppBarLayout appBar = (AppBarLayout) bindings[1];
                        FrameLayout container = (FrameLayout) bindings[3];
                        Toolbar toolbar = (Toolbar) bindings[2];
                        rm5 binding = new rm5(component, view, 0);
                        // Mark every binding as dirty
                        binding.c = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // Stores the object on the root view so that code holding only the view
                        // can get the binding back.
                        binding.setRootTag(view);
                        // Requests a full rebind, so every bound expression is evaluated on the
                        // next pass rather than waiting for a variable change.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for module_profile_activity_engine_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEPROFILECONSOLEEDITOR: {
                    if("layout/module_profile_console_editor_0".equals(tag)) {
                        // Six slots: index 0 is the root, and indices 1 to 5 are cast to the
                        // widgets passed to the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, tm5.r);
                        CodeView codeView = (CodeView) bindings[1];
                        Toolbar toolbar = (Toolbar) bindings[3];
                        Toolbar toolbar1 = (Toolbar) bindings[4];
                        Toolbar toolbar2 = (Toolbar) bindings[5];
                        JetBrainsMonoMediumTextView textView = (JetBrainsMonoMediumTextView) bindings[2];
                        tm5 binding = new tm5(component, view, codeView, toolbar, toolbar1, toolbar2);
                        // Setting the field to -1L sets all 64 bits of the long, matching what the
                        // first case does with c.
                        binding.q = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for module_profile_console_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEPROFILEGLOBALVAREDITOR: {
                    if("layout/module_profile_global_var_editor_0".equals(tag)) {
                        // Eight slots; the constructor takes five of the cast views, at indices 7,
                        // 4, 5, 2 and 3 in that order.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, vm5.s);
                        AppBarLayout appBar = (AppBarLayout) bindings[1];
                        MaterialButton button = (MaterialButton) bindings[6];
                        ImageView imageView = (ImageView) bindings[7];
                        CodeView codeView = (CodeView) bindings[4];
                        Toolbar toolbar = (Toolbar) bindings[5];
                        Toolbar toolbar1 = (Toolbar) bindings[2];
                        AppCompatEditText editText = (AppCompatEditText) bindings[3];
                        vm5 binding = new vm5(component, view, imageView, codeView, toolbar, toolbar1, editText);
                        binding.r = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for module_profile_global_var_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEPROFILEGLOBALVARLISTACTIVITY: {
                    if("layout/module_profile_global_var_list_activity_0".equals(tag)) {
                        // Six slots; the order of indices passed to the constructor (5, 1, 4, 2)
                        // differs from the order in which they are read.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, xm5.s);
                        AppBarLayout appBar = (AppBarLayout) bindings[3];
                        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) bindings[5];
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[1];
                        Toolbar toolbar = (Toolbar) bindings[4];
                        FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) bindings[2];
                        xm5 binding = new xm5(component, view, fab, swipeRefresh, toolbar, recyclerView);
                        binding.r = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // Besides the root, the views held in e and k also have their tags cleared
                        // after mapping.
                        binding.e.setTag(null);
                        binding.k.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for module_profile_global_var_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEPROFILERULELISTACTIVITY: {
                    if("layout/module_profile_rule_list_activity_0".equals(tag)) {
                        // Only this case passes an includes table (zm5.t) as well as the id table.
                        // That is why slot 4 holds an ml5 object rather than a View.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, zm5.t, zm5.u);
                        AppBarLayout appBar = (AppBarLayout) bindings[5];
                        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) bindings[8];
                        FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) bindings[3];
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[2];
                        ml5 includedBinding = (ml5) bindings[4];
                        Toolbar toolbar = (Toolbar) bindings[7];
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[6];
                        zm5 binding = new zm5(component, view, fab, recyclerView, swipeRefresh, includedBinding, toolbar);
                        binding.s = -1L;
                        ((CoordinatorLayout) bindings[0]).setTag(null);
                        ((LinearLayout) bindings[1]).setTag(null);
                        // Clears the tags of the views in e and i, in addition to the
                        // CoordinatorLayout and LinearLayout roots above.
                        binding.e.setTag(null);
                        binding.i.setTag(null);
                        // Registers binding.k as a child of this binding, so its pending bindings
                        // are run together with the parent's.
                        binding.setContainedBinding(binding.k);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for module_profile_rule_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEPROFILERULELISTITEM: {
                    if("layout/module_profile_rule_list_item_0".equals(tag)) {
                        // Here the view and component go straight to the bn5 constructor with no
                        // mapBindings call in this method; the same holds for dn5 below.
                        return new bn5(view, component);
                    }
                    throw new IllegalArgumentException("The tag for module_profile_rule_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEPROFILEVARLISTITEM: {
                    if("layout/module_profile_var_list_item_0".equals(tag)) {
                        return new dn5(view, component);
                    }
                    throw new IllegalArgumentException("The tag for module_profile_var_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEPROFILEWORKFLOWEDITOR: {
                    if("layout/module_profile_workflow_editor_0".equals(tag)) {
                        // Ten slots, the largest mapping in this class; the constructor takes
                        // indices 1, 4, 8, 5, 6, 7, 9 and 3 in that order.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, fn5.w);
                        AppBarLayout appBar = (AppBarLayout) bindings[2];
                        MaterialButton button = (MaterialButton) bindings[1];
                        CodeView codeView = (CodeView) bindings[4];
                        Toolbar toolbar = (Toolbar) bindings[8];
                        Toolbar toolbar1 = (Toolbar) bindings[5];
                        Toolbar toolbar2 = (Toolbar) bindings[6];
                        Toolbar toolbar3 = (Toolbar) bindings[7];
                        ImageView imageView = (ImageView) bindings[9];
                        Toolbar toolbar4 = (Toolbar) bindings[3];
                        fn5 binding = new fn5(component, view, button, codeView, toolbar, toolbar1, toolbar2, toolbar3, imageView,
                                toolbar4);
                        binding.v = -1L;
                        // The tag of c is cleared before the RelativeLayout root's tag, unlike the
                        // other cases, which clear the root first.
                        binding.c.setTag(null);
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for module_profile_workflow_editor is invalid. Received: " + tag);
                }
            }
        }
        // Also reached when localizedLayoutId is positive but matches no case. The switch has no
        // default, so the method falls out to this null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any table lookup, so views[0] below cannot
        // index past the end.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other roots in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // After the optional tag check, every path that does not throw ends here with null,
        // whatever the layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // The value from h12.a.get is cast to Integer, so a stored value of another type would
        // throw ClassCastException.
        Integer tmpVal = (Integer) h12.a.get(tag);
        // Auto-unboxing would throw on null, so a missing entry is turned into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Unlike getLayoutId, no default is put in place: whatever n02.a.get returns for localId,
        // null included, is handed back unchanged.
        String tmpVal = (String) n02.a.get(localId);
        return tmpVal;
    }
}
