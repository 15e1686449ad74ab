/*
 * Callback2 implementation with no members of its own.
 */
package app.ui.support;

public final class NoOpListener implements Callback2 {
}
