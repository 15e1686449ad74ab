/*
 * Declares no methods, so it serves only as a type marker.
 */
package app.ui.support;

public interface OptionalMarker {
}
