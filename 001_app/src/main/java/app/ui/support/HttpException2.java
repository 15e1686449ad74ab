package app.ui.support;

import java.util.Objects;

public class HttpException2 extends RuntimeException {
    private final int code;
    private final String message;

    public HttpException2(TaggedValue response) {
        // requireNonNull throws before either rawResponse field is read. The message reads like
        // "HTTP 404 Not Found".
        super("HTTP " + Objects.requireNonNull(response, "response == null").rawResponse.code + ' ' + response.rawResponse.message);
        this.code = response.rawResponse.code;
        this.message = response.rawResponse.message;
    }
}
