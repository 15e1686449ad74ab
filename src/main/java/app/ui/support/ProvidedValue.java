/*
 * Carries one value supplied for a CompositionLocal, along with static and override flags and an
 * equality checker.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;

public final class ProvidedValue {

	public final boolean skipValue;
	public final boolean canOverride;
	public final EqualityChecker state;
	public final CompositionLocal composition;
	public boolean isValid;
	public final Object providedValue;

	public ProvidedValue(final CompositionLocal composition,
			final Object value_2, final boolean isStatic, final EqualityChecker state,
			final boolean canOverride) {
		this.composition = composition;
		skipValue = isStatic;
		this.state = state;
		this.canOverride = canOverride;
		providedValue = value_2;
		isValid = true;
	}

	/**
	 * When skipValue (taken from isStatic) is set, the stored value is ignored and null is
	 * returned; otherwise a null stored value is an error and is never returned.
	 */
	public Object getValue() {
		if (skipValue) return null;

		final var value = providedValue;
		if (value == null) {
			ComposerKt.composeRuntimeError("Unexpected form of a provided value");
			throw new IllegalOperationException();
		}

		return value;
	}

}
