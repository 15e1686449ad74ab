package app.ui.support;

import javax.net.ssl.SSLSocket;

/**
 * TLS socket adapter whose selectProtocol hands back a new ProviderSocketAdapter on every call,
 * whatever socket is passed.
 */
public final class SslSocketPolicy implements TlsSocketAdapter {
    @Override // TlsSocketAdapter
    public final boolean isSupported(SSLSocket socket) {
        boolean supported = ProviderPlatform.isSupported;
        return false;
    }

    @Override // TlsSocketAdapter
    public final SocketAdapter selectProtocol(SSLSocket socket) {
        return new ProviderSocketAdapter();
    }
}
