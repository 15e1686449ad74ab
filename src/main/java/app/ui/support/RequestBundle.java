/*
 * Bundles a request's source context, url, headers, body and secure flag as final fields; create
 * builds one from a ValueHolder without a body.
 */
package app.ui.support;

public final class RequestBundle {
    public final SerializableType headers;
    public final JsonSerializerBase body;
    public final boolean secure;
    public final ConfigContext source;
    public final SerializedString url;

    public RequestBundle(ConfigContext source, SerializedString url2, SerializableType headers2, JsonSerializerBase body2, boolean secure2) {
        this.source = source;
        this.url = url2;
        this.headers = headers2;
        this.body = body2;
        this.secure = secure2;
    }

    public static RequestBundle create(ConfigContext $this$create, ValueHolder s, SerializableType stringElement, boolean isSecure) {
        SerializedString serializedString;
        // A null holder or a null asString result both leave url null; any other string is wrapped
        // in a SerializedString.
        String value = s != null ? s.asString() : null;
        if (value != null) {
            serializedString = new SerializedString(value);
        } else {
            serializedString = null;
        }
        // Body is always null from this factory.
        return new RequestBundle($this$create, serializedString, stringElement, null, isSecure);
    }
}
