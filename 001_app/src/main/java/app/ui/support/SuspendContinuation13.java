package app.ui.support;

public final class SuspendContinuation13 extends ContinuationImpl2 {
	Object result;
	int label;
	final Owner4 owner;

	public SuspendContinuation13(Owner4 description, ContinuationImpl2 continuation) {
		super(continuation);
		this.owner = description;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks this as a resumed call, so awaitResult continues from the
		// saved label.
		this.label |= Integer.MIN_VALUE;
		this.owner.awaitResult(null, this);
		return CoroutineState.COROUTINE_SUSPENDED;
	}
}
