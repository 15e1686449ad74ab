/*
 * Zero constants: four zero fields packed into a long, and an int zero.
 */
package app.ui.support;

public abstract class SizeConstants
{
    public static final long ZeroPacked = TypeSystemContext.packFields(0, 0, 0, 0);
    public static final int ZeroInt = 0;
}
