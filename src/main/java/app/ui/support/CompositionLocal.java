package app.ui.support;


import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ValueHolder;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
/**
 * Kind 0, built from a function, computes its default from the other locals (the runtime's
 * ComputedProvidableCompositionLocal). Kind 1, built from a provider, is a dynamic local that
 * uses structural equality (DynamicProvidableCompositionLocal).
 */
public final class CompositionLocal extends ProvidableCompositionLocal {
    public final int kind;
    public final Object state;

    public CompositionLocal(Function1 function1) {
        // The default provider is never called: the default value comes from the function.
        super(() -> {
            ComposerKt.composeRuntimeError("Unexpected call to default provider");
            throw new KotlinNothingValueException();
        });
        this.kind = 0;
        this.state = new ComputedValueHolder(function1);
    }

    @Override
    public ValueHolder getDefaultValueHolder$runtime() {
        switch (this.kind) {
            case 0:
                return (ComputedValueHolder) this.state;
            default:
                return super.getDefaultValueHolder$runtime();
        }
    }

    @Override
    public final ProvidedValue defaultProvidedValue$runtime(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes no equality policy, and kind 1 passes its stored policy. The third
                // argument is true exactly when the value is null.
                return new ProvidedValue(this, obj, obj == null, null, null, null, true);
            default:
                return new ProvidedValue(this, obj, obj == null, (SnapshotMutationPolicy) this.state, null, null, true);
        }
    }

    public CompositionLocal(Provider2 provider2) {
        super(provider2::invoke);
        this.kind = 1;
        SnapshotMutationPolicy policyKind = SnapshotStateKt.structuralEqualityPolicy();
        this.state = policyKind;
    }
}
