package now.fortuitous.thanos.power;

import android.app.Activity;
import android.os.Bundle;

import app.ui.support.FreezeShortcutListener;
import github.tornaco.android.thanos.core.app.ThanosManager;

/**
 * Target of the freeze-all shortcut that the smart-freeze settings pin (SwitchDispatcher, by class
 * name, ACTION_VIEW in a new task). It has no screen: it asks the service to freeze every
 * smart-freeze package and finishes once the service reports which ones it froze
 * (FreezeShortcutListener kind 0, then UiRunnable kind 29 on the UI thread).
 */
public class FreezeAllShortcutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThanosManager thanos = ThanosManager.from(this);
        // Without the service nothing would answer the listener, so there is nothing to wait for.
        if (!thanos.isServiceInstalled()) {
            finish();
            return;
        }
        thanos.getPkgManager().freezeAllSmartFreezePackages(new FreezeShortcutListener(this, 0));
    }
}
