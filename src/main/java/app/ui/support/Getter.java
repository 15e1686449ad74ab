/*
 * Supplies a value on demand through one no-argument method.
 */
package app.ui.support;

public interface Getter {
    Object get();
}
