package app.ui.support;

import com.fasterxml.jackson.core.JsonLocation;

import java.io.IOException;

/**
 * Base I/O exception that may carry a location within the parsed input
 * and optional extra details, both appended to the message.
 */
public abstract class LocatedIoException  extends IOException {
    static final long serialVersionUID = 123L;

    protected JsonLocation _location;

    /**
     * @param msg Detailed exception information
     * @param loc Location within parse where exception occurred
     * @param rootCause Lower-level exception that caused this one, if any
     */
    public LocatedIoException(String msg, JsonLocation loc, Throwable rootCause) {
        // initCause is skipped for null so the cause stays unset; initCause can run only once, and
        // a later call may still attach one.
        super(msg);
        if (rootCause != null) {
            initCause(rootCause);
        }
        _location = loc;
    }

    /**
     * With no location, getMessage returns the plain message unless a subclass's getDetails
     * supplies text.
     */
    public LocatedIoException(String msg) {
        super(msg);
    }


    public abstract Object getOwner();

    public String getDetails() { return null; }

    public final String getBaseMessage() {
        return super.getMessage();
    }

    @Override
    public String getMessage() {
        String stdMsg = super.getMessage();
        // A null message still yields text, e.g. "N/A\n at <loc>".
        if (stdMsg == null) { stdMsg = "N/A"; }
        JsonLocation loc = _location;
        String details = getDetails();
        if (loc == null && details == null) {
            return stdMsg;
        }
        // Details follow the message with no separator; the location goes on its own line after
        // them.
        StringBuilder sb = StringBuilderUtils.createBuilder(100, stdMsg);
        if (details != null) {
            sb.append(details);
        }
        if (loc != null) {
            sb.append("\n at ");
            sb.append(loc.toString());
        }
        return sb.toString();
    }

    /*
    /**********************************************************************
    /* Overrides of generic methods
    /**********************************************************************
     */

    @Override
    public String toString() {
        return getClass().getName() + ": " + getMessage();
    }
}
