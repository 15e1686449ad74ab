/*
 * Lazily builds and caches an activity's injection component, using double-checked locking on a
 * volatile field and a per-instance lock. A mode 0 manager creates a mode 1 manager over the same
 * activity as its delegate. It then gets an entry point from that delegate and joins the entry
 * point's parent and retained components into a new activity component. A mode 1 manager reads its
 * component from a ComponentViewModel held in the activity's view model store.
 */
package app.ui.support;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lazily creates the injection component of an activity. Mode 0 builds the activity component
 * through a mode 1 manager, which holds the component retained in a view model.
 */
public final class ActivityComponentManager implements GeneratedComponentManager<Object> {

  public final Activity activity;

  public volatile InjectorComponent component;
  public final Object                               lock;

  // 0: activity component, 1: retained component
  public final int mode;

  /**
   * The cast to ComponentActivity selects the other constructor, so the delegate becomes a mode 1
   * manager. An activity that is not a ComponentActivity throws ClassCastException here.
   */
  public ActivityComponentManager(android.app.Activity activity) {
    this.mode = 0;
    this.lock = new Object();
    this.activity = activity;
    this.delegate = new ActivityComponentManager((ComponentActivity) activity);
  }

  public ActivityComponentManager(ComponentActivity activity) {
    mode = 1;
    lock = new Object();
    this.activity = activity;
    this.delegate = activity;
  }

  public static ViewModelProvider createViewModelProvider(ComponentActivity owner, final ComponentActivity activity) {
    RetainedComponentFactory factory = new RetainedComponentFactory(activity);
    final ViewModelStore viewModelStore = owner.getViewModelStore();
    CreationExtras defCreationExtras = owner.getDefaultViewModelCreationExtras();
    return new ViewModelProvider(viewModelStore, factory, defCreationExtras);
  }

  /**
   * Valid only in mode 0. In mode 1 the delegate is the activity itself, so the cast of delegate
   * below would fail.
   */
  public ActivityComponentImpl createActivityComponent() {
    // Fails fast unless the application implements GeneratedComponentManager; the message differs when it
    // is the plain Application class.
    if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "Hilt Activity must be attached to an @HiltAndroidApp Application. "
              + (Application.class.equals(activity.getApplication().getClass())
              ? "Did you forget to specify your Application's class name in your manifest's <application />'s "
              + "android:name attribute?"
              : "Found: " + activity.getApplication().getClass()));
    }
    // EntryPoints.get asks the delegate manager for its generated component, which triggers the
    // mode 1 lazy load from the view model.
    ActivityEntryPoint entryPoint = EntryPoints.get((ActivityComponentManager) delegate, ActivityEntryPoint.class);
    RetainedComponentImpl retained = (RetainedComponentImpl) entryPoint;
    RetainedComponentImpl retainedComponent = retained.retainedComponent;
    return new ActivityComponentImpl(retained.parentComponent, retainedComponent);
  }

  public final Object delegate;

  @Override
  public Object generatedComponent() {
    // Both branches check, lock, then check again. Concurrent first calls therefore create the
    // component once, and later calls skip the lock.
    switch (mode) {
      case 0:
        if (component == null) {
          synchronized (lock) {
            if (component == null) {
              component = createActivityComponent();
            }
          }
        }
        return component;
      default:
        if (component == null) {
          synchronized (lock) {
            if (component == null) {
              component = createViewModelProvider((ComponentActivity) activity, (ComponentActivity) delegate)
                  .get(ComponentViewModel.class).component;
            }
          }
        }
        return component;
    }
  }

  /**
   * Needs mode 0, like createActivityComponent. The provider is rebuilt on each call and returns
   * the view model already in the store, whose stateHolder is returned uncached.
   */
  public WebViewCompatAdapter getActivityRetainedComponent() {
    ActivityComponentManager manager = (ActivityComponentManager) delegate;
    return createViewModelProvider((ComponentActivity) manager.activity, (ComponentActivity) manager.delegate)
          .get(ComponentViewModel.class).stateHolder;
  }
}
