/*
 * Immutable event for a scalar node that holds its text, whether it was quoted, and its tag. The
 * two exception-info values go to the base event, and getNodeKind always reports Scalar.
 */
package app.ui.support;

public final class ScalarEvent extends BaseEvent {

    public final String value;
    public final boolean quoted;
    public final ScalarTag tag;

    public ScalarEvent(String str, boolean z, ExceptionInfo exceptionInfo, ExceptionInfo exceptionInfo2, ScalarTag scalarTag) {
        super(exceptionInfo, exceptionInfo2);

        value = str;
        quoted = z;
        tag = scalarTag;
    }

    @Override
    public final NodeKind getNodeKind() {
        return NodeKind.Scalar;
    }
}
