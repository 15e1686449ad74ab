package app.ui.support;

/**
 * Declares no methods, so any class can implement it with no extra code.
 */
public interface Marker3 {
}
