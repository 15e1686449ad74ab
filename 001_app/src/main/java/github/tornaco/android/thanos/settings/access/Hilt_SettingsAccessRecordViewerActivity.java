package github.tornaco.android.thanos.settings.access;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import settingsaccess.ViewerActivityContextListener;

/**
 * Hilt base for the viewer screen; the component is built lazily and once per activity instance.
 */
public abstract class Hilt_SettingsAccessRecordViewerActivity extends ComposeThemeActivity implements bb.c_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SettingsAccessRecordViewerActivity() {
        u(new ViewerActivityContextListener(this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: volatile field plus the lock ensures only one
        // ActivityComponentManager is ever created even under concurrent calls.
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
        // Wraps the default factory so Hilt-injected view models resolve through it.
        return za.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
