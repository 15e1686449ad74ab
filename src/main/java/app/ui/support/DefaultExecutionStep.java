/*
 * Defines an execution step that reads two objects from the parameter buffer and has the first, a
 * Follower, follow the second, a Mediator.
 */
package app.ui.support;

public final class DefaultExecutionStep extends VersionedCodec {

	public static final DefaultExecutionStep DEFAULT = new DefaultExecutionStep(0, 2, 1);

	public DefaultExecutionStep(final int intCount, final int objectCount, final int flags) {
		super(intCount, objectCount, flags);
	}

	@Override
	public final void execute(final GapBuffer params,
			final Sink hub,
			final Writer2 writer,
			final Context2 resolver) {

		// Slot order matters: index 0 must hold a Follower and index 1 a Mediator, or these casts
		// fail.
		final var follower = (Follower) params.getObject(0);
		final var mediator = (Mediator) params.getObject(1);
		follower.follow(mediator);

	}
}
