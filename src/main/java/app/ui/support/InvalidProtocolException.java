/*
 * Callers create one with a description or through truncatedMessage, can chain
 * setUnfinishedMessage onto it, and then throw it.
 */
package app.ui.support;

/**
 * Raised when protocol-buffer input is malformed or ends early. The message parsed so far can be
 * attached, so a builder can still merge the fields it got before rethrowing. Unchecked: the
 * parsing constructors do not declare it.
 */
public class InvalidProtocolException extends RuntimeException {
    /**
     * Starts as null, and a later setUnfinishedMessage call replaces an earlier value.
     */
    private Object unfinishedMessage = null;

    public InvalidProtocolException(String description) {
        super(description);
    }

    /**
     * Returns this, so a throw can be written in one expression, for example throw
     * truncatedMessage().setUnfinishedMessage(partial).
     */
    public InvalidProtocolException setUnfinishedMessage(Object message) {
        this.unfinishedMessage = message;
        return this;
    }

    /** The partly parsed message, or null when none was attached. */
    public Object getUnfinishedMessage() {
        return this.unfinishedMessage;
    }

    /**
     * Each call builds a new instance, so a partial message attached to one thrown exception never
     * shows up on another.
     */
    public static InvalidProtocolException truncatedMessage() {
        return new InvalidProtocolException(
                "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                        + "This could mean either that the input has been truncated or that an embedded message "
                        + "misreported its own length.");
    }
}
