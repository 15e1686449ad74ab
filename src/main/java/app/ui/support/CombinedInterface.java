/*
 * Joins FlowSource and HandwritingSession into one type, adding no members.
 */
package app.ui.support;

public interface CombinedInterface extends FlowSource, HandwritingSession {
}
