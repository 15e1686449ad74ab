/*
 * Empty abstract class with no members; it holds no state.
 */
package app.ui.support;

public abstract class IndicatorBase {
}
