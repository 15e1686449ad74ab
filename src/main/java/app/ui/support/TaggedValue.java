/*
 * Pairs an OkHttp Response with an arbitrary value.
 */
package app.ui.support;


import okhttp3.Response;
public final class TaggedValue<T> {
    public final Response state;
    public final Object value;

    public TaggedValue(Response state, Object value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final String toString() {
        // The printed form shows only the response, never the value.
        return this.state.toString();
    }
}
