package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * Kind 0, built from a function, defaults to a StateFactory. Kind 1, built from a provider, uses
 * structural equality.
 */
public final class CompositionLocal extends androidx.compose.runtime.OooO {
    public final int kind;
    public final Object state;

    public CompositionLocal(Function1 function1) {
        super(ParserConfig.DEFAULT_CONFIG);
        this.kind = 0;
        this.state = new StateFactory(function1);
    }

    @Override // androidx.compose.runtime.OooO
    public ValueProducer2 OooO0O0() {
        switch (this.kind) {
            case 0:
                return (StateFactory) this.state;
            default:
                return super.OooO0O0();
        }
    }

    @Override // androidx.compose.runtime.OooO
    public final ProvidedValue OooO00o(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes no equality policy, and kind 1 passes its stored policy. The third
                // argument is true exactly when the value is null.
                return new ProvidedValue(this, obj, obj == null, null, true);
            default:
                return new ProvidedValue(this, obj, obj == null, (EqualityChecker) this.state, true);
        }
    }

    public CompositionLocal(Provider2 provider2) {
        super(provider2);
        this.kind = 1;
        PolicyKind policyKind = PolicyKind.STRUCTURAL_EQUALITY_POLICY;
        this.state = policyKind;
    }
}
