/*
 * A single-method source of an object, with no arguments and an untyped result.
 */
package app.ui.support;

public interface Provider {

  Object provide();
}
