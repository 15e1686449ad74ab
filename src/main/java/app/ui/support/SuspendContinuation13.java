/*
 * Holds resume state for a suspending Owner4.awaitResult call; on resumption it stores the result,
 * sets label's sign bit, and re-enters awaitResult with itself as continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
	Object result;
	int label;
	final Owner4 owner;

	public SuspendContinuation13(Owner4 description, Continuation continuation) {
		super(continuation);
		this.owner = description;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.awaitResult(null, this);
	}
}
