package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ToggleState2 {
    public final MutableValue checked;
    public final Function1 listener;
    public final int index;

    public ToggleState2(Function1 function1, int i) {
        this.index = i;
        this.listener = function1;
        // Every toggle starts unchecked.
        this.checked = androidx.compose.runtime.OooO0o.OooOO0(Boolean.FALSE);
    }

    public final void setChecked(boolean z) {
        MutableValue mutableValue = this.checked;
        Boolean valueOf = Boolean.valueOf(z);
        // The cast requires the state created above to be a BooleanState.
        BooleanState booleanState = (BooleanState) mutableValue;
        booleanState.setValue(valueOf);
    }
}
