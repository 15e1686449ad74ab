// Stand-in for the activation server (the app binds activation codes there; no such server can be had here).
// It listens on this machine, at the port of the app's setting activation_server_url, and refuses every
// request: its answer's result is 1 (not 0, which would accept), so nothing is activated.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ActivationServer {
    private final HttpServer server;

    private ActivationServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on the loopback address at port. */
    public static ActivationServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] refusal = "{\"result\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, refusal.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(refusal);
            }
        });
        server.start();
        return new ActivationServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
