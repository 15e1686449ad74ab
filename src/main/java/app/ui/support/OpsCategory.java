/*
 * Groups app-op templates into display categories, each holding an OpsTemplate, a string resource
 * for its title and an integer order; the constants below are the seven categories, built once
 * when the class loads.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.secure.ops.OpsTemplate;
import github.tornaco.android.thanos.res.R$string;

public final class OpsCategory {
    /**
     * THANOX has order -1, the lowest of all categories.
     */
    public static final OpsCategory THANOX = new OpsCategory(OpsTemplate.THANOX_TEMPLATE, R$string.module_ops_category_thanox, -1);
    /**
     * THANOX comes first. Orders are not contiguous: the entries use -1 to 4, then 6, and none
     * uses 5.
     */
    public static final OpsCategory[] ALL = {THANOX, new OpsCategory(OpsTemplate.LOCATION_TEMPLATE, R$string.module_ops_category_location, 0), new OpsCategory(OpsTemplate.PERSONAL_TEMPLATE, R$string.module_ops_category_personal, 1), new OpsCategory(OpsTemplate.MESSAGING_TEMPLATE, R$string.module_ops_category_message, 2), new OpsCategory(OpsTemplate.MEDIA_TEMPLATE, R$string.module_ops_category_media, 3), new OpsCategory(OpsTemplate.DEVICE_TEMPLATE, R$string.module_ops_category_device, 4), new OpsCategory(OpsTemplate.REMAINING_TEMPLATE, R$string.module_ops_category_remaining, 6)};
    /**
     * The template whose ops belong to this category.
     */
    public final OpsTemplate template;
    /**
     * A resource id from R$string, not literal text, so it must be resolved through Android
     * resources.
     */
    public final int titleRes;
    public final int order;

    /**
     * Stores its arguments unchanged; order is not checked against the other categories.
     */
    public OpsCategory(OpsTemplate opsTemplate, int titleRes, int order) {
        this.template = opsTemplate;
        this.titleRes = titleRes;
        this.order = order;
    }
}
