package app.ui.support;

import java.util.Objects;

public class HttpException2 extends RuntimeException {
    private final int code;
    private final String message;

    public HttpException2(TaggedValue response) {
        // requireNonNull throws before the raw response is read. The message reads like
        // "HTTP 404 Not Found".
        super("HTTP " + Objects.requireNonNull(response, "response == null").state.code() + ' ' + response.state.message());
        this.code = response.state.code();
        this.message = response.state.message();
    }
}
