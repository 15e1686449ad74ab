/*
 * Holds three shared ComposableBlock constants wrapping the enabled, hovered and pressed state
 * lambdas, each built once when the class loads.
 */
package app.ui.support;

public abstract class EnabledStates {
    public static final ComposableBlock enabledSpec = new ComposableBlock(-803924053, StateSpecLambdas.ENABLED, false);
    public static final ComposableBlock hoveredSpec = new ComposableBlock(14766306, StateSpecLambdas.HOVERED, false);
    public static final ComposableBlock pressedSpec = new ComposableBlock(1458233148, StateSpecLambdas.PRESSED, false);
}
