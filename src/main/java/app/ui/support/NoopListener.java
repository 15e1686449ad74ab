/*
 * Implements MarkerInterface12 with an empty body, adding no state or behaviour.
 */
package app.ui.support;

public final class NoopListener implements MarkerInterface12 {
}
