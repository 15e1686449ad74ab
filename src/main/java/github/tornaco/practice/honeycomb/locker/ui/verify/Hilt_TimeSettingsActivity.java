/*
 * Abstract base for the time settings screen that joins a Compose-themed activity to a component
 * system. Its constructor registers a context-available listener. getComponentManager lazily
 * creates a single ActivityComponentManager and reuses it afterwards. onCreate asks the manager
 * for a holder and, when it is empty, gives it the default view-model creation extras. onDestroy
 * releases that value, and the view-model factory is wrapped via UiHelpers.
 */
package github.tornaco.practice.honeycomb.locker.ui.verify;

import android.app.Activity;
import android.os.Bundle;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjector;
import app.ui.support.GeneratedComponent;
import app.ui.support.UiHelpers;
import androidx.lifecycle.ViewModelProvider;
import app.ui.support.WebViewCompatAdapter;

public abstract class Hilt_TimeSettingsActivity extends ComposeThemeActivity implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public WebViewCompatAdapter savedStateHandleHolder;

    public Hilt_TimeSettingsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Checking once before and once inside the componentLock block means the lock is taken
        // only while the manager is still missing, and only one instance is stored.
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
        // Setup depends on the application being a GeneratedComponent. Without that, the holder
        // field remains null for the whole lifetime of the activity.
        if (getApplication() instanceof GeneratedComponent) {
            savedStateHandleHolder = getComponentManager().getActivityRetainedComponent();
            if (savedStateHandleHolder.isNull()) {
                savedStateHandleHolder.wrapped = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this null test, onDestroy would throw whenever onCreate skipped the holder
        // setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.wrapped = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }
}
