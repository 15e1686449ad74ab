/*
 * Abstract base class with no state and a public no-argument constructor.
 */
package app.ui.support;

public abstract class BaseRenderNode {

    public BaseRenderNode() {
    }
}
