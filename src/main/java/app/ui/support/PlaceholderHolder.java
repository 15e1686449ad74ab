/*
 * Empty final class that holds no state.
 */
package app.ui.support;

public final class PlaceholderHolder {}
