/*
 * Abstract base for the PIN settings screen that attaches a Compose-themed activity to a component
 * system. A listener is added in the constructor to run when the context becomes available.
 * getComponentManager creates one ActivityComponentManager the first time it is needed. onCreate
 * gets a holder from it and fills an empty holder with the default view-model creation extras.
 * onDestroy empties the holder, and the view-model factory is routed through UiHelpers.
 */
package github.tornaco.practice.honeycomb.locker.ui.verify;

import android.app.Activity;
import android.os.Bundle;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjectionDispatcher;
import app.ui.support.GeneratedComponent;
import app.ui.support.UiHelpers;
import androidx.lifecycle.ViewModelProvider;
import app.ui.support.WebViewCompatAdapter;

public abstract class Hilt_PinSettingsActivity extends ComposeThemeActivity implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public WebViewCompatAdapter savedStateHandleHolder;

    public Hilt_PinSettingsActivity() {
        addOnContextAvailableListener(new ActivityInjectionDispatcher(this, 20));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The volatile field plus a second check under componentLock ensures that at most one
            // manager is ever assigned, even with concurrent first calls.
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
            // An empty holder is filled with this activity's default creation extras. A holder
            // that already wraps something is not overwritten.
            if (savedStateHandleHolder.isNull()) {
                savedStateHandleHolder.wrapped = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null test covers the case where onCreate skipped setup because the application is
        // not a GeneratedComponent.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.wrapped = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }
}
