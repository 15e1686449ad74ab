/*
 * A ViewModel holding two final references fixed at construction; while its ViewModelStore keeps
 * it, the same component and stateHolder objects are handed back.
 */
package app.ui.support;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the retained component of an activity in its ViewModelStore, so the same component
 * survives configuration changes.
 */
public final class ComponentViewModel extends ViewModel {
    public final InjectorComponent component;
    public final WebViewCompatAdapter stateHolder;

    public ComponentViewModel(InjectorComponent component, WebViewCompatAdapter stateHolder) {
        this.component = component;
        this.stateHolder = stateHolder;
    }
}
