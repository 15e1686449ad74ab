/*
 * A BaseFrame subclass adding no state; both constructors defer wholly to BaseFrame.
 */
package app.ui.support;

public final class DefaultFrame extends BaseFrame {
    private static final long serialVersionUID = 1L;

    public DefaultFrame() {
    }

    public DefaultFrame(DeserializeContext deserializeContext, InputReader inputReader, Continuation4 type) {
        super(deserializeContext, inputReader, type);
    }
}
