package app.ui.support;


import kotlin.jvm.functions.Function4;

/**
 * Kotlin's four-argument function type, so implementations can be handed to library APIs that take
 * a Function4 (composable lambdas with a scope, a value, a composer and change bits).
 */
public interface Reducer4 extends Function4 {
    /**
     * Takes four arbitrary arguments and returns any value.
     */
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
