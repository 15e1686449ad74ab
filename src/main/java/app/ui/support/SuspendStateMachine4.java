/*
 * Continuation frame for SuspendFunctions.suspendCall: its fields hold saved locals and the resume
 * label, and invokeSuspend stores the result, sets the label's sign bit and re-enters that call.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
	float F$0;
	Object L$0;
	Object L$1;
	int label;
	Object result;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return SuspendFunctions.suspendCall(null, 0.0f, null, null, null, this);
	}

	public SuspendStateMachine4(Continuation continuation) {
		super(continuation);
	}
}
