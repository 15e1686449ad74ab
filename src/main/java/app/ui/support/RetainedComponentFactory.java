/*
 * Serves as the ViewModelProvider factory for one activity. create ignores modelClass and always
 * builds a ComponentViewModel, casting it to whatever T is asked for. Each call builds a fresh
 * retained component bound to the application component.
 */
package app.ui.support;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates the ComponentViewModel of an activity: a new retained component on the application
 * component, with a holder for the creation extras.
 */
public final class RetainedComponentFactory implements ViewModelProvider.Factory {
    public final ComponentActivity activity;

    public RetainedComponentFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // ActivityComponentManager checks that the application holds a component before it builds
        // the activity component on this one.
        LazyComponent appComponent = (LazyComponent) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
        // The application must implement GeneratedComponentManager and yield a LazyComponent, or
        // these casts throw ClassCastException. extras is wrapped in a WebViewCompatAdapter for
        // the view model.
        return (T) new ComponentViewModel(new RetainedComponentImpl(appComponent), new WebViewCompatAdapter(extras));
    }
}
