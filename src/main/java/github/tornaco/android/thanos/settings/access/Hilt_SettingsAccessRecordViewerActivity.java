/*
 * Abstract base for the record viewer activity that creates one ActivityComponentManager on the
 * first generatedComponent call and returns that manager's component. The constructor registers a
 * ViewerActivityContextListener to run once a context is available. The default ViewModel factory
 * is the superclass factory passed through UiHelpers.createViewModelProvider.
 */
package github.tornaco.android.thanos.settings.access;

import androidx.lifecycle.ViewModelProvider;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ComponentHolder;
import app.ui.support.UiHelpers;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import settingsaccess.ViewerActivityContextListener;

public abstract class Hilt_SettingsAccessRecordViewerActivity extends ComposeThemeActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SettingsAccessRecordViewerActivity() {
        addOnContextAvailableListener(new ViewerActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists, and the second check under componentLock stops two racing first calls
        // from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }
}
