/*
 * Holds the inputs of one request and, when invoked, packs them with the caller's continuation
 * into a new RequestTask that it hands to the stored executor.
 */
package app.ui.support;

import java.util.concurrent.Executor;

public final class ExecutingRequest implements AsyncRequest {
	public final Executor executor;

	public final ProfileIo source;

	public final String key;

	public final Provider2 config;

	public final MainThreadLiveData listener;

	public ExecutingRequest(Executor executor, ProfileIo source2, String input, Provider2 inspectRanges,
			MainThreadLiveData disposeGcFriend) {
		this.executor = executor;
		this.source = source2;
		this.key = input;
		this.config = inspectRanges;
		this.listener = disposeGcFriend;
	}

	@Override
	public final Object invoke(RequestContinuation continuation) {
		// The task runs on the executor. invoke returns Unit immediately, not the task's
		// outcome.
		Provider2 inspectRanges2 = this.config;
		// Each call builds a fresh RequestTask, so invoking twice schedules two separate tasks
		// with the same inputs.
		this.executor.execute(
				new RequestTask(this.source, this.key, inspectRanges2, this.listener, continuation));
		return Unit.INSTANCE;
	}
}
