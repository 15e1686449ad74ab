/*
 * Unchecked exception with a fixed message about missing required fields; missingFields is final
 * and null, so it never names them.
 */
package app.ui.support;

import java.util.List;

public final class MissingFieldsException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;
    private final List<String> missingFields = null;

    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
