package app.ui.support;

import androidx.compose.runtime.OooO;

public final class StateHolderFactory extends OooO {
    public StateHolderFactory(Provider2 provider2) {
        super(provider2);
    }

    @Override
    public final ProvidedValue OooO00o(Object obj) {
        // A null value is accepted, and the third argument records that it is null.
        return new ProvidedValue(this, obj, obj == null, null, false);
    }
}
