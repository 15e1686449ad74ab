/*
 * Handles a Throwable reported while loading a composition. Socket, closed-channel, interrupted
 * I/O, protocol, SSL, unknown-host and unknown-service failures are logged as a warning and
 * dropped. Any other error is rethrown inside an IllegalStateException. The argument must be a
 * Throwable, or the cast throws.
 */
package app.ui.support;

import android.graphics.Matrix;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultCallback3 {
    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        Matrix matrix = GraphicsUtils.IDENTITY_MATRIX;
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            Logger.warning("Unable to load composition.", th);
            return;
        }
        throw new IllegalStateException("Unable to parse composition", th);
    }
}
