package now.fortuitous.thanos.main;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjectionDispatcher;

/**
 * Hilt base of NavActivity. ActivityInjectionDispatcher kind 14 reads isInjected and casts
 * generatedComponent() to NavComponent; nothing is injected into NavActivity itself.
 */
public abstract class Hilt_NavActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean isInjected = false;

  public Hilt_NavActivity() {
    super();
    // Registered in the constructor so the dispatcher runs when the context becomes available
    // during creation, before onCreate of the subclass.
    addOnContextAvailableListener(new ActivityInjectionDispatcher(this, 14));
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
