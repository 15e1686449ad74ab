/*
 * Declares what one HTTP exchange needs on OkHttp types: writing request headers, getting a body
 * Sink, finishing the request, reading response headers, a response source and trailers,
 * cancelling and closing.
 */
package app.ui.support;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okio.Sink;

import java.io.IOException;

public interface ExchangeCodec {
    void cancel();

    void finishRequest();

    Headers getTrailers();

    long getResponseLength(Response response);

    void closeBody();

    Sink openResponseBody(Request request, long contentLength);

    StreamSource openResponseSource(Response response);

    /**
     * Only this method and writeRequestHeaders declare IOException.
     */
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;
}
