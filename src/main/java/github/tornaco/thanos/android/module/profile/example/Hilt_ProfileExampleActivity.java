/*
 * Activity base holding a single ActivityComponentManager, created on first use, which backs
 * generatedComponent and supplies a retained holder. The constructor adds a context-available
 * listener. onCreate fetches that holder only when the Application implements
 * GeneratedComponentOwner and seeds it with default creation extras, and onDestroy nulls the
 * stored value.
 */
package github.tornaco.thanos.android.module.profile.example;

import android.app.Activity;
import android.os.Bundle;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjectionDispatcher;
import app.ui.support.GeneratedComponentOwner;
import app.ui.support.UiHelpers;
import androidx.lifecycle.ViewModelProvider;
import app.ui.support.WebViewCompatAdapter;

public abstract class Hilt_ProfileExampleActivity extends ComposeThemeActivity implements GeneratedComponentOwner {
    /**
     * Marked volatile because getComponentManager reads it without the lock on its fast path.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean isInjected = false;
    public WebViewCompatAdapter savedStateHandleHolder;

    public Hilt_ProfileExampleActivity() {
        // Registering here, at construction, makes sure the listener exists before the
        // context-available callback of creation.
        addOnContextAvailableListener(new ActivityInjectionDispatcher(this, 23));
    }

    public final ActivityComponentManager getComponentManager() {
        // The first test avoids locking after initialisation. The second, under the lock, prevents
        // a duplicate manager when two threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentOwner) {
            savedStateHandleHolder = getComponentManager().getActivityRetainedComponent();
            // Only a holder that reports isNull receives the default creation extras, so prior
            // contents are preserved.
            if (savedStateHandleHolder.isNull()) {
                savedStateHandleHolder.wrapped = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped when onCreate left the holder null. Otherwise its wrapped value is cleared so
        // nothing outlives the activity through it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.wrapped = null;
        }
    }
}
