/*
 * Supplies ThanosApp's application component. componentManager creates the component through its
 * supplier the first time generatedComponent asks for it. onCreate forces that creation before
 * super.onCreate, so the component exists before the subclass's own startup code runs.
 */
package now.fortuitous.thanos;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.ui.support.LazyComponent;
import app.ui.support.ShortcutHelper;

/**
 * Hilt base of ThanosApp. The annotation processor does not run in this build, so this class is
 * written out; the application component it holds is LazyComponent, built on the application
 * context module (ShortcutHelper).
 */
public abstract class Hilt_ThanosApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * A plain field with no locking, written only by hiltInternalInject.
   */
  public boolean injected = false;

  // The component is created on first use and then kept for the life of the application.
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new LazyComponent(new ShortcutHelper(Hilt_ThanosApp.this, (byte) 0)));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate so that code in a subclass's onCreate can already reach the
    // component.
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * ThanosApp has no injected members, so injecting it only builds the application component;
   * the flag keeps that to the first call.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The returned component is discarded; the call is made only to have the manager build it.
      generatedComponent();
    }
  }
}
