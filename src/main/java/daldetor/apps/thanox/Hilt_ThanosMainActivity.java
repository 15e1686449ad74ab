/*
 * Base activity that connects the main screen to a lazily built component manager. The constructor
 * registers a context-available callback. onCreate passes the default view-model creation extras
 * to the manager's saved-state holder when the holder asks for them, and onDestroy drops them
 * again. The view-model factory is the platform default wrapped by ViewModelFactories.forActivity.
 */
package daldetor.apps.thanox;

import android.app.Activity;
import android.os.Bundle;

import app.ui.support.ActivityComponentManager;
import app.shared.support.ComponentProvider;
import app.shared.support.ContextAvailableCallback;
import app.shared.support.SavedStateHolder;
import app.shared.support.ViewModelCreationExtras;
import app.shared.support.ViewModelFactories;
import app.shared.support.ViewModelProviderFactory;

import daldetor.apps.thanox.base.BaseActivity;

public abstract class Hilt_ThanosMainActivity extends BaseActivity implements ComponentProvider {
  /**
   * Volatile so that a thread whose unlocked first check sees a non-null value also sees the fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_ThanosMainActivity() {
    r(new ContextAvailableCallback(this, 29));
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().getComponent();
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Unlike onDestroy, this method is not final, so subclasses can override it but must call
   * through for the holder to be set.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof ComponentProvider) {
      savedStateHandleHolder = getComponentManager().getSavedStateHolder();
      if (savedStateHandleHolder.needsExtras()) {
        savedStateHandleHolder.extras = (ViewModelCreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // This is null when the application is not a ComponentProvider, because onCreate then never
    // assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }

  @Override
  public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
