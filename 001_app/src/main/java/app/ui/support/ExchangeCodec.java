package app.ui.support;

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
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;
}
