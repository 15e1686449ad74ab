/*
 * Empty entry-point type that ActivityComponentManager requests from its retained delegate.
 */
package app.ui.support;

public interface ActivityEntryPoint {
}
