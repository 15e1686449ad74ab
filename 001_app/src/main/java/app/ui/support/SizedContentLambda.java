package app.ui.support;

/**
 * Re-runs SizedContent with the captured arguments when it is invoked again.
 */
public final class SizedContentLambda implements Function2 {
	public final Modifier2 modifier;
	public final long height;
	public final long width;
	public final ComposableLambda shape;
	public final int $changed;
	public final int $default;

	public SizedContentLambda(final Modifier2 modifier, final long height, final long width, final ComposableLambda shape, final int changed, final int defaultValue) {
		super();
		this.modifier = modifier;
		this.height = height;
		this.width = width;
		this.shape = shape;
		this.$changed = changed;
		this.$default = defaultValue;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		((Integer) o2).getClass();
		// The low bit of $changed is forced on before it passes through interleaveBits.
		SizedContentKt.SizedContent(this.modifier, this.height, this.width, this.shape, (EmptyMarker3) o, DragCallback.interleaveBits(this.$changed | 1), this.$default);
		return Unit.INSTANCE;
	}
}
