/*
 * Abstract base for the new alarm activity that creates one ActivityComponentManager on the first
 * generatedComponent call and returns that manager's component. The constructor registers a
 * NewAlarmContextListener to run once a context is available. The default ViewModel factory is the
 * superclass factory passed through UiHelpers.createViewModelProvider.
 */
package github.tornaco.thanos.android.module.profile.engine;

import androidx.lifecycle.ViewModelProvider;

import app.ui.support.ActivityComponentManager;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import app.ui.support.GeneratedComponentOwner;
import app.ui.support.NewAlarmContextListener;
import app.ui.support.UiHelpers;

public abstract class Hilt_NewAlarmActivity extends ComposeThemeActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_NewAlarmActivity() {
        addOnContextAvailableListener(new NewAlarmContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock keeps racing first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((android.app.Activity) this);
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
