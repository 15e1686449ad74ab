/*
 * Configures the shared filterable app-list screen for this module. It supplies the title, a
 * package-set click listener and an item click handler. The listener and the handler are both
 * built with this activity and the integer 4. It hides the switch bar that the base class sets up.
 */
package github.tornaco.android.thanox.module.notification.recorder;

import github.tornaco.android.thanos.common.CommonFuncToggleAppListFilterActivity;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.widget.SwitchBar;

import app.ui.support.AppTextHelper;
import app.ui.support.BindHandler;
import app.ui.support.ClickHandler;
import app.ui.support.PackageSetClickListener;

public class AppListActivity extends CommonFuncToggleAppListFilterActivity {
    public static final int initialMode = 0;

    @Override
    public final String getTitleString() {
        return getString(R.string.app_picker_title);
    }

    @Override
    public final PackageSetClickListener createPackageSetClickListener() {
        return new BindHandler(4, this, new AppTextHelper(this, 1));
    }

    @Override
    public final void onSetupSwitchBar(SwitchBar bar) {
        super.onSetupSwitchBar(bar);
        // Runs after the base setup, so any configuration the superclass applies to the bar is
        // kept while the bar itself is not shown.
        bar.hide();
    }

    @Override
    public final ClickHandler createClickHandler() {
        return new ClickHandler(this, 4);
    }
}
