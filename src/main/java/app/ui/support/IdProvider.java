/*
 * Declares a single accessor that returns a long identifier.
 */
package app.ui.support;

public interface IdProvider {
    long getId();
}
