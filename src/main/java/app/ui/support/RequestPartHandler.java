/*
 * Applies one method parameter's value to a RequestBuilder2, choosing what to do by mode. Mode 0
 * copies each name/value pair of a Headers value into the builder's headers, and any other mode
 * sets the builder's url from the value's toString.
 */
package app.ui.support;

import java.lang.reflect.Method;

public final class RequestPartHandler extends ComposeBox {
    public final int mode;
    public final Method method;
    public final int index;

    public RequestPartHandler(Method method, int index, int mode) {
        super();
        this.mode = mode;
        this.method = method;
        this.index = index;
    }

    @Override
    public final void apply(RequestBuilder2 requestBuilder, Object value) {
        switch (mode) {
            case 0:
                Headers headers = (Headers) value;
                // In either mode a null value is rejected through ActiveCheck.parameterError, with
                // the method and parameter index, before the builder is changed.
                if (headers == null) {
                    throw ActiveCheck.parameterError(this.method, this.index, "Headers parameter must not be null.");
                }
                HeadersBuilder headersBuilder = requestBuilder.headers;
                headersBuilder.getClass();
                int size = headers.size();
                for (int i = 0; i < size; i++) {
                    headersBuilder.add(headers.name(i), headers.value(i));
                }
                return;
            default:
                if (value == null) {
                    throw ActiveCheck.parameterError(this.method, this.index, "@Url parameter is null.");
                }
                requestBuilder.url = value.toString();
                return;
        }
    }
}
