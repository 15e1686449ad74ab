/*
 * Abstract base for the stats screen that links a Compose-themed activity to a component system.
 * The constructor registers a listener that runs once a context is available. getComponentManager
 * lazily creates a single ActivityComponentManager per instance. onCreate fetches a holder from
 * that manager and fills it with the default view-model creation extras when it is empty.
 * onDestroy clears the holder again, and the view-model factory is passed through UiHelpers.
 */
package github.tornaco.android.thanox.module.notification.recorder.ui.stats;

import android.app.Activity;
import android.os.Bundle;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjectionDispatcher;
import app.ui.support.GeneratedComponent;
import app.ui.support.UiHelpers;
import androidx.lifecycle.ViewModelProvider;
import app.ui.support.WebViewCompatAdapter;

public abstract class Hilt_StatsActivity extends ComposeThemeActivity implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public WebViewCompatAdapter savedStateHandleHolder;

    public Hilt_StatsActivity() {
        addOnContextAvailableListener(new ActivityInjectionDispatcher(this, 28));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under componentLock keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponent) {
            savedStateHandleHolder = getComponentManager().getActivityRetainedComponent();
            // Extras are stored only when the holder is empty, so a holder that already wraps a
            // value keeps it.
            if (savedStateHandleHolder.isNull()) {
                savedStateHandleHolder.wrapped = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not a GeneratedComponent, so this check
        // prevents a NullPointerException on destroy.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.wrapped = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }
}
