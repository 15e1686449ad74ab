/*
 * An empty marker interface. It declares no methods and only tags the types that implement it.
 */
package app.ui.support;

public interface Marker39 {
}
