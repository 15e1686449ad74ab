package app.ui.support;

/**
 * A function with no arguments. invoke returns the provided value.
 */
public interface Provider2
extends kotlin.Function {
    Object invoke();
}
