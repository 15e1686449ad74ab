/*
 * Base for the console screen that builds its injection component manager lazily and ties a
 * retained holder to the activity's lifetime. The constructor registers a context-available
 * listener; onCreate fetches the retained holder when the application is a GeneratedComponentOwner
 * and seeds it with default creation extras if empty; onDestroy clears it.
 */
package github.tornaco.thanos.android.module.profile;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjectionDispatcher;
import app.ui.support.GeneratedComponentOwner;
import app.ui.support.UiHelpers;
import app.ui.support.WebViewCompatAdapter;

public abstract class Hilt_ConsoleActivity extends ComposeThemeActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean isInjected = false;

    public Hilt_ConsoleActivity() {
      addOnContextAvailableListener(new ActivityInjectionDispatcher(this, 8));
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }


    /**
     * Double-checked locking: the volatile field makes a manager built under componentManagerLock
     * visible to other threads, and the second null check stops two threads from each building
     * one.
     */
    public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager((Activity) this);
          }
        }
      }
      return componentManager;
    }

    public WebViewCompatAdapter savedStateHandleHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed through UiHelpers rather than returned directly.
      return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentOwner) {
        // Set only when the application owns a generated component; otherwise it stays null and
        // onDestroy skips it.
        savedStateHandleHolder = componentManager().getActivityRetainedComponent();
        if (savedStateHandleHolder.isNull()) {
          savedStateHandleHolder.wrapped = getDefaultViewModelCreationExtras();
        }
      }
    }

    @Override
    public final void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        // Drops the stored extras so the holder no longer keeps them after this activity is
        // destroyed.
        savedStateHandleHolder.wrapped = null;
      }
    }
}
