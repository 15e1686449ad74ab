/*
 * Abstract base that constructs its ObjectBase parent with a null argument.
 */
package app.ui.support;

public abstract class BaseHolder2 extends ObjectBase {
    protected BaseHolder2() {
        super(null);
    }
}
