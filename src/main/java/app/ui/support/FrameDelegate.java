/*
 * A final DelegateBase subclass that only hands its thread factory to the base constructor.
 */
package app.ui.support;

public final class FrameDelegate extends DelegateBase {

    public FrameDelegate(NamedThreadFactory3 namedThreadFactory3) {
        super(namedThreadFactory3);
    }

}
