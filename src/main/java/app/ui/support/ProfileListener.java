/*
 * Extends LifecycleCallbacks2 with a single method that receives a SemanticsScope.
 */
package app.ui.support;

public interface ProfileListener extends LifecycleCallbacks2 {
    void applySemantics(SemanticsScope scope);
}
