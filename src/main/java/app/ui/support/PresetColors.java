/*
 * Holds colour constants in the packed long form that Compose colours use; the class is never
 * instantiated.
 */
package app.ui.support;

/**
 * Preset icon tints as packed Compose colours. The code gives no value for TINT; it holds
 * Color.Unspecified (packed 0x10), with which Icon draws the drawable in its own colours.
 */
public final class PresetColors {
    public static final long TINT = 0x10L;

    private PresetColors() {
    }
}
