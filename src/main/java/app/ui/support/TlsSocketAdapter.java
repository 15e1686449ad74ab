/*
 * Checks whether an SSL socket is supported and selects its protocol platform.
 */
package app.ui.support;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    boolean isSupported(SSLSocket sSLSocket);

    AlpnPlatform selectProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;
}
