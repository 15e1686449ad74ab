/*
 * Gives Java code a view model's coroutine scope through the lifecycle library's Kotlin extension.
 */
package app.ui.support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a view model: work launched in it is cancelled when the view model is
 * cleared (the library's viewModelScope).
 */
public final class ViewModelScopes {
    /**
     * Not instantiable; only the static accessor is used.
     */
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
