/*
 * Holds one shared float constant equal to zero.
 */
package app.ui.support;

public abstract class FloatDefaults {

	static public final float ZERO = 0.0f;
}
