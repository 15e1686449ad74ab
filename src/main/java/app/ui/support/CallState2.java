/*
 * Mutable holder that pairs a value with its JsonTokenType context. result starts as null, and the
 * other fields keep their defaults until callers set them.
 */
package app.ui.support;

public final class CallState2 {
    public final JsonTokenType context;
    public boolean done;
    public Class clazz;
    public int index;
    public String name;
    public Object result;
    public Object value;

    public CallState2(Object obj, JsonTokenType jsonTokenType) {
        this.value = obj;
        this.result = null;
        this.context = jsonTokenType;
    }
}
