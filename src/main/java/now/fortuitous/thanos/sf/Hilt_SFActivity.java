/*
 * Base activity that gives the SF screen a component manager created on first access. The
 * constructor registers an injection dispatcher as a context-available listener. onCreate stores
 * the default view-model creation extras in the manager's retained holder when its isNull check
 * holds, and onDestroy clears them. The default ViewModel factory comes from
 * UiHelpers.createViewModelProvider wrapping the parent's factory.
 */
package now.fortuitous.thanos.sf;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjectionDispatcher;
import app.ui.support.ComponentHolder;
import app.ui.support.UiHelpers;
import app.ui.support.WebViewCompatAdapter;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

public abstract class Hilt_SFActivity extends ComposeThemeActivity implements ComponentHolder {
  /**
   * Volatile because getComponentManager reads it outside the lock; without it, another thread
   * could see the reference before the manager is fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public WebViewCompatAdapter savedStateHandleHolder;

  public boolean isInjected = false;

  public Hilt_SFActivity() {
    addOnContextAvailableListener(new ActivityInjectionDispatcher(this, 27));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof ComponentHolder) {
      // The holder is taken from the manager, so this call also creates the manager if nothing has
      // asked for it yet.
      savedStateHandleHolder = getComponentManager().getActivityRetainedComponent();
      if (savedStateHandleHolder.isNull()) {
        savedStateHandleHolder.wrapped = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when the application is not a ComponentHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.wrapped = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
  }
}
