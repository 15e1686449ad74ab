/*
 * Single-method interface that produces a value from a MutableMapLike argument.
 */
package app.ui.support;

public interface ValueProducer2 {
    Object provide(MutableMapLike licenseManager);
}
