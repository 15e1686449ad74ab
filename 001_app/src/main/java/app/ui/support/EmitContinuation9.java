package app.ui.support;

@SuppressWarnings("SwitchIntDef")
public final class EmitContinuation9 extends ContinuationImpl2 {

    Object stateFirst;
    Object stateSecond;
    int label;
    Object result;

    final FilterFlowCollector owner;

    public EmitContinuation9(FilterFlowCollector ffc, Continuation2 c) {
        super(c);
        owner = ffc;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit in label marks a resumption. emit is re-entered with null and reads its
        // state from this object.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
