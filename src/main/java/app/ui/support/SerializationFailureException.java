/*
 * Exception that passes parser, message, location, target type, id and reference collection
 * straight to its base; DEFAULT_VALUE is a constant zero.
 */
package app.ui.support;

import java.util.Collection;

public final class SerializationFailureException extends SerializationExceptionBase {
    public static final int DEFAULT_VALUE;
    private static final long serialVersionUID = 1L;

    static {
        DEFAULT_VALUE = 0;
    }

    public SerializationFailureException(Continuation4 parser, String message, ParseLocation loc, Class type, String id, Collection refs) {
        super(parser, message, loc, type, id, refs);
    }
}
