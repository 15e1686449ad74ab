/*
 * Layoutable extended with getType, which returns a Product.
 */
package app.ui.support;

public interface Typed extends Layoutable {
    Product getType();
}
