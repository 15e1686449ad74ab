/*
 * Abstract base for the pattern settings screen that connects a Compose-themed activity to a
 * component system. Construction registers a context-available listener. getComponentManager
 * creates the ActivityComponentManager lazily and only once. onCreate obtains a holder from it and
 * stores the default view-model creation extras if the holder is empty. onDestroy clears that
 * value, and view models get a factory produced by UiHelpers from the superclass default.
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

public abstract class Hilt_PatternSettingsActivity extends ComposeThemeActivity implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public WebViewCompatAdapter savedStateHandleHolder;

    public Hilt_PatternSettingsActivity() {
        addOnContextAvailableListener(new ActivityInjectionDispatcher(this, 19));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The outer null test avoids locking on every call. The inner test, made while holding
            // componentLock, stops a second manager being built when two threads both saw null.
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
            if (savedStateHandleHolder.isNull()) {
                // If the holder already wraps a value, that value is left in place. Only an empty
                // holder receives this activity's default creation extras.
                savedStateHandleHolder.wrapped = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.wrapped = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This returns whatever UiHelpers builds from this activity and the superclass's default
        // factory, rather than that default itself.
        return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }
}
