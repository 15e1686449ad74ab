/*
 * Declares no methods, so it serves only as a shared type for implementers.
 */
package app.ui.support;

public interface ClickAction {
}
