package app.ui.support;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * A static composition local (the runtime's StaticProvidableCompositionLocal): the default comes
 * from the provider, and a provided value is held as is, with no snapshot state.
 */
public final class StateHolderFactory extends ProvidableCompositionLocal {
    public StateHolderFactory(Provider2 provider2) {
        super(provider2::invoke);
    }

    @Override
    public final ProvidedValue defaultProvidedValue$runtime(Object obj) {
        // A null value is accepted, and the third argument records that it is null.
        return new ProvidedValue(this, obj, obj == null, null, null, null, false);
    }
}
