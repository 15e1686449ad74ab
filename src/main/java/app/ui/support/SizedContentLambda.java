/*
 * Restart lambda that calls SizedContent again with the stored arguments and the given composer.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SizedContentLambda implements Function2 {
	public final Modifier modifier;
	public final long height;
	public final long width;
	public final ComposableLambda shape;
	/**
	 * Change flags from the first call, or-ed with 1 before reuse.
	 */
	public final int $changed;
	/**
	 * Bitmask of the parameters that use default values, passed on unchanged.
	 */
	public final int $default;

	public SizedContentLambda(final Modifier modifier, final long height, final long width, final ComposableLambda shape, final int changed, final int defaultValue) {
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
		// The low bit of $changed is forced on before it passes through updateChangedFlags.
		SizedContentKt.SizedContent(this.modifier, this.height, this.width, this.shape, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
		return Unit.INSTANCE;
	}
}
