package app.ui.support;

/**
 * Implemented only by SwitchDispatcher. The code calls no member through this type.
 */
public interface Marker27 {
}
