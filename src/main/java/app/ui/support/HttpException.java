/*
 * Unchecked exception built from an OkHttp response, with the message "HTTP <code>: <message>".
 */
package app.ui.support;


import okhttp3.Response;
public final class HttpException extends RuntimeException {
    private final Response response;

    public HttpException(Response response) {
        super("HTTP " + response.code() + ": " + response.message());
        this.response = response;
    }
}
