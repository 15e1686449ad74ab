/*
 * Runtime exception that carries a text buffer of context lines and prints it after its stack
 * trace. Wrapping another ContextualException copies that exception's context into the new one.
 * withContext instead reuses an existing ContextualException, so lines build up on one object.
 */
package app.ui.support;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ContextualException extends RuntimeException {
    /**
     * Set on both constructor paths, so it is never null. Each entry added through addContext ends
     * with a newline.
     */
    private StringBuffer context;

    public final void printStackTrace(PrintStream stream) {
        super.printStackTrace(stream);
        stream.println(this.context);
    }

    public final void printStackTrace(PrintWriter writer) {
        super.printStackTrace(writer);
        writer.println(this.context);
    }

    public ContextualException(String str, Exception exc) {
        // A null str falls back to the cause's message, and to null when there is no cause either.
        super(str == null ? exc != null ? exc.getMessage() : null : str, exc);
        if (!(exc instanceof ContextualException)) {
            this.context = new StringBuffer(200);
            return;
        }
        // Copies the wrapped exception's lines, so this exception prints the earlier context
        // first.
        String previous = ((ContextualException) exc).context.toString();
        StringBuffer stringBuffer = new StringBuffer(previous.length() + 200);
        this.context = stringBuffer;
        stringBuffer.append(previous);
    }

    public static ContextualException withContext(String str, Exception exc) {
        ContextualException contextualException;
        // No new wrapper when exc is already contextual; the context is appended in place.
        if (!(exc instanceof ContextualException)) {
            contextualException = new ContextualException(null, exc);
        } else {
            contextualException = (ContextualException) exc;
        }
        contextualException.addContext(str);
        return contextualException;
    }

    public final void addContext(String str) {
        if (str != null) {
            this.context.append(str);
            // A newline is added only when missing, so "a" and "a\n" are both stored as one line.
            if (!str.endsWith("\n")) {
                this.context.append('\n');
                return;
            }
            return;
        }
        // A null str is rejected with a NullPointerException.
        throw new NullPointerException("str == null");
    }
}
