/*
 * Supplies a Type through a single getter.
 */
package app.ui.support;

public interface TypeProvider {

    Type getType();
}
