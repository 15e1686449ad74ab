package app.ui.support;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface TransformFunction {
    Modifier2 transform(Modifier2 modifier, boolean animated);
}
