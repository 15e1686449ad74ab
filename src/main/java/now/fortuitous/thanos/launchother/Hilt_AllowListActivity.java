package now.fortuitous.thanos.launchother;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjectionDispatcher;

/**
 * Hilt base of AllowListActivity. ActivityInjectionDispatcher kind 1 reads isInjected and casts
 * generatedComponent() to AllowListComponent; nothing is injected into the activity itself.
 */
public abstract class Hilt_AllowListActivity extends ComposeThemeActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean isInjected = false;

  public Hilt_AllowListActivity() {
    super();
    // Registered in the constructor so the dispatcher runs when the context becomes available
    // during creation.
    addOnContextAvailableListener(new ActivityInjectionDispatcher(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: one manager per activity.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }
}
