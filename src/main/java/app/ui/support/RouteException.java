package app.ui.support;


import kotlin.ExceptionsKt;
import java.io.IOException;

/**
 * Keeps the first connection failure as the cause and adds later ones to it as suppressed.
 */
public final class RouteException extends RuntimeException {

    private final IOException firstConnectException;
    private IOException lastConnectException;

    public RouteException(IOException cause) {
        super(cause);
        firstConnectException = cause;
        lastConnectException = cause;
    }

    /**
     * Each later failure is attached to the first one, which stays the cause; only the last
     * reference is replaced.
     */
    public void addConnectException(IOException e) {
        ExceptionsKt.addSuppressed(firstConnectException, e);
        lastConnectException = e;
    }

    public IOException getFirstConnectException() {
        return firstConnectException;
    }

    public IOException getLastConnectException() {
        return lastConnectException;
    }
}
