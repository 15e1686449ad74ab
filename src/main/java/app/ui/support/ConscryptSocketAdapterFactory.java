/*
 * Claims an SSL socket only when Conscrypt support is marked available and the socket is a
 * Conscrypt one, then returns a new ConscryptAdapter for each selection.
 */
package app.ui.support;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements TlsSocketAdapter {
    @Override // app.ui.support.TlsSocketAdapter
    public final boolean isSupported(SSLSocket socket) {
        return ConscryptSupport.available && Conscrypt.isConscrypt(socket);
    }

    @Override // app.ui.support.TlsSocketAdapter
    public final AlpnPlatform selectProtocol(SSLSocket socket) {
        return new ConscryptAdapter();
    }
}
