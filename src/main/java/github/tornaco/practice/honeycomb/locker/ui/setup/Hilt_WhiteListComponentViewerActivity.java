/*
 * Abstract base for the whitelist component viewer that ties a Compose-themed activity to a
 * component system. A context-available listener is registered at construction.
 * getComponentManager builds one ActivityComponentManager on first use and reuses it. onCreate
 * takes a holder from the manager and, if it is empty, stores the default view-model creation
 * extras in it. onDestroy drops that stored value, and the default view-model factory is wrapped
 * by UiHelpers.
 */
package github.tornaco.practice.honeycomb.locker.ui.setup;

import android.app.Activity;
import android.os.Bundle;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjector;
import app.ui.support.GeneratedComponent;
import app.ui.support.UiHelpers;
import androidx.lifecycle.ViewModelProvider;
import app.ui.support.WebViewCompatAdapter;

public abstract class Hilt_WhiteListComponentViewerActivity extends ComposeThemeActivity implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public WebViewCompatAdapter savedStateHandleHolder;

    public Hilt_WhiteListComponentViewerActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Only the first caller to take componentLock while the field is still null creates
            // the manager. Because the field is volatile, other threads see the finished object.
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
        // The holder is set up only when the application object is itself a GeneratedComponent.
        // Otherwise savedStateHandleHolder stays null, which is why onDestroy tests it before
        // clearing.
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
        // Clearing wrapped after super.onDestroy releases the extras held for this instance, so
        // the holder no longer refers to them once the activity is gone.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.wrapped = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }
}
