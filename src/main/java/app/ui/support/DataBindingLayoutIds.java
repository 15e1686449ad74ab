/*
 * Static lookup from data-binding tag strings of the form "layout/<name>_0" to layout resource
 * ids, filled once when the class initializes.
 */
package app.ui.support;

import github.tornaco.android.thanos.R;

import java.util.HashMap;

public abstract class DataBindingLayoutIds {
    /**
     * Raw map shared by all callers; a key that is not listed below returns null from get.
     */
    public static final HashMap LAYOUT_IDS;

    static {
        // Seven entries are added below, one per layout, each key ending in _0.
        HashMap hashMap = new HashMap(7);
        LAYOUT_IDS = hashMap;
        hashMap.put("layout/activity_common_list_filter_0", Integer.valueOf(R.layout.activity_common_list_filter));
        hashMap.put("layout/common_feature_description_bar_layout_0", Integer.valueOf(R.layout.common_feature_description_bar_layout));
        hashMap.put("layout/common_feature_description_bar_un_dismiss_able_layout_0", Integer.valueOf(R.layout.common_feature_description_bar_un_dismiss_able_layout));
        hashMap.put("layout/common_single_choice_item_0", Integer.valueOf(R.layout.common_single_choice_item));
        hashMap.put("layout/item_common_app_0", Integer.valueOf(R.layout.item_common_app));
        hashMap.put("layout/item_common_checkable_app_0", Integer.valueOf(R.layout.item_common_checkable_app));
        hashMap.put("layout/module_common_switchbar_container_0", Integer.valueOf(R.layout.module_common_switchbar_container));
    }
}
