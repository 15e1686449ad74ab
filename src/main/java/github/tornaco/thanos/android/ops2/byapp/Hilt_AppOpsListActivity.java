/*
 * Gives the activity one ActivityComponentManager, built on first use and reused for its generated
 * component. It also supplies a ViewModel factory that UiHelpers wraps around the default one, and
 * a holder for the activity's default creation extras. The constructor registers an
 * ActivityInjectionDispatcher to run once a context is available. onCreate fills the holder only
 * if the application is itself a ComponentHolder, and onDestroy clears it.
 */
package github.tornaco.thanos.android.ops2.byapp;

import android.app.Activity;
import android.os.Bundle;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

import app.ui.support.ActivityComponentManager;
import app.ui.support.ActivityInjectionDispatcher;
import app.ui.support.ComponentHolder;
import app.ui.support.UiHelpers;
import androidx.lifecycle.ViewModelProvider;
import app.ui.support.WebViewCompatAdapter;

public abstract class Hilt_AppOpsListActivity extends ComposeThemeActivity implements ComponentHolder {
  /**
   * Volatile, so a thread that reads it outside componentLock sees the manager once it has been
   * set.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean isInjected = false;

  public WebViewCompatAdapter extrasHolder;

  public Hilt_AppOpsListActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjectionDispatcher(this, 3));
  }

  @java.lang.Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked: the outer test skips the lock after the first build, and the inner one stops
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @java.lang.Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return UiHelpers.createViewModelProvider(this, super.getDefaultViewModelProviderFactory());
  }

  @java.lang.Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only when the application hosts a component: hand the creation extras
    // to the holder if it has none yet.
    if (getApplication() instanceof ComponentHolder) {
      extrasHolder = getComponentManager().getActivityRetainedComponent();
      if (extrasHolder.isNull()) {
        extrasHolder.wrapped = getDefaultViewModelCreationExtras();
      }
    }
  }

  @java.lang.Override
  public final void onDestroy() {
    super.onDestroy();
    WebViewCompatAdapter holder = extrasHolder;
    if (holder != null) {
      holder.wrapped = null;
    }
  }
}
