/*
 * Pluggable TLS protocol negotiation for SSLSocket: a platform reports support and socket match,
 * applies a protocol list, and reads the selected protocol.
 */
package app.ui.support;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnPlatform {

    void configureProtocols(SSLSocket socket, String hostname, List list) throws IOException, NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    String selectProtocol(SSLSocket socket) throws NoSuchMethodException;
}
