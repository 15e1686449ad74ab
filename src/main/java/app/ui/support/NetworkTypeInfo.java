/*
 * A named key that also exposes an integer code and a TypeSort type.
 */
package app.ui.support;

public interface NetworkTypeInfo extends NamedKey {
    int getCode();

    TypeSort getType();
}
