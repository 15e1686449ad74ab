package app.ui.support;

/**
 * A function with no arguments. invoke returns the provided value.
 * It is Kotlin's Function0 under this package's name, so Compose and Kotlin callers can invoke it.
 */
public interface Provider2
extends kotlin.jvm.functions.Function0 {
    Object invoke();
}
