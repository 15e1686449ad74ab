/*
 * Takes a primary and a secondary message, each with its ExceptionInfo, plus a cause, and passes
 * them all to MultiCauseException.
 */
package app.ui.support;

public class LaneException extends MultiCauseException {
    private static final long serialVersionUID = -8816339931365239910L;

    public LaneException(String message, ExceptionInfo info, String secondaryMessage, ExceptionInfo secondaryInfo, Exception cause) {
        super(message, info, secondaryMessage, secondaryInfo, cause);
    }
}
