/*
 * Declares a final class that adds no members beyond implementing Marker37.
 */
package app.ui.support;

public final class InsetsMarker implements Marker37 {
}
