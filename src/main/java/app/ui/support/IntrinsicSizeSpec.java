/*
 * BitFlags value with a shared default instance whose flags are 3.
 */
package app.ui.support;

public final class IntrinsicSizeSpec extends BitFlags {

    public static final IntrinsicSizeSpec DEFAULT_SPEC = new IntrinsicSizeSpec(3);

    public IntrinsicSizeSpec(int value) {
        super(value);
    }
}
