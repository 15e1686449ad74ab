/*
 * Builds an in-memory tree of JsonObject, JsonArray, JsonPrimitive and JsonNull nodes from
 * streaming writer calls, and emits no text. The stack holds the containers still open, innermost
 * last. pendingName keeps a member name written by name() until the next value uses it. rootValue
 * receives a value written while no container is open. Every begin and value call goes through
 * put, which attaches the node to the named member, to the top array, or to the root. Calls must
 * nest correctly: a name only inside an object, each end matching its begin, and close only after
 * everything is ended.
 */
package app.ui.support;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class JsonTreeWriter extends JsonWriter {
    /**
     * Shared writer handed to the superclass constructor; the methods overridden here build nodes
     * and do not write to it.
     */
    public static final ThrowingWriter EMPTY_STATE = new ThrowingWriter(1);
    /**
     * close pushes this marker, so the stack stays non-empty afterwards. Any later put, name or
     * end call then finds a primitive on top and throws IllegalStateException, and a second close
     * throws IOException.
     */
    public static final JsonPrimitive CLOSED_MARKER = new JsonPrimitive("closed");
    public String pendingName;
    public final ArrayList stack = new ArrayList();
    /**
     * Starts as JsonNull, so a writer that receives no value still yields a null document. A
     * top-level value replaces it, and a second top-level value replaces the first.
     */
    public SerializableNode rootValue;

    public JsonTreeWriter() {
        super(EMPTY_STATE);
        rootValue = JsonNull.INSTANCE;
    }

    @Override
    public final void beginObject() {
        // put runs before the push so the new object is attached to its parent, or becomes the
        // root, while the parent is still on top; pushing first would make the object its own
        // target.
        JsonObject jsonObject = new JsonObject();
        put(jsonObject);
        stack.add(jsonObject);
    }

    @Override
    public final void beginArray() {
        JsonArray jsonArray = new JsonArray();
        put(jsonArray);
        stack.add(jsonArray);
    }

    @Override
    public final void endArray() {
        ArrayList list = stack;
        // An end while a name is pending would leave that name without a value, so it is rejected,
        // as is an end when nothing is open.
        if (list.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        } else {
            if (peek() instanceof JsonArray) {
                list.remove(list.size() - 1);
            } else {
                throw new IllegalStateException();
            }
        }
        return;
    }

    @Override
    public final void endObject() {
        ArrayList list = stack;
        if (list.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        } else {
            if (peek() instanceof JsonObject) {
                list.remove(list.size() - 1);
            } else {
                throw new IllegalStateException();
            }
        }
        return;
    }

    @Override
    public final void close() throws IOException {
        ArrayList list = stack;
        if (!list.isEmpty()) {
            throw new IOException("Incomplete document");
        }
        list.add(CLOSED_MARKER);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void name(String s) {
        Objects.requireNonNull(s, "name == null");
        // A second name before a value, or a name with nothing open, is rejected; only a
        // JsonObject on top accepts a name.
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException("Did not expect a name");
        } else {
            if (peek() instanceof JsonObject) {
                pendingName = s;
            } else {
                throw new IllegalStateException("Please begin an object before writing a name.");
            }
        }
        return;
    }

    @Override
    public final JsonWriter nullValue() {
        put(JsonNull.INSTANCE);
        return this;
    }

    public final void put(SerializableNode i) {

        // A pending name implies a JsonObject on top, because name() sets pendingName only in that
        // case, so the cast holds. A JsonNull under a name is dropped unless serializeNulls is
        // set, but the name is cleared either way, so name("a") then nullValue() leaves {} by
        // default.
        if (pendingName != null) {
            if (!(i instanceof JsonNull) || this.serializeNulls) {
                (((JsonObject) this.peek())).add(this.pendingName, i);
            }
            this.pendingName = null;
            return;
        }

        if (this.stack.isEmpty()) {
            this.rootValue = i;
            return;
        }

        SerializableNode peeked = this.peek();

        // Inside an array the value is appended. An object on top with no pending name means a
        // value came without its name, which throws.
        if (peeked instanceof JsonArray) {
            ((JsonArray) peeked).elements.add(i);
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void value(Number number) {
        if (number == null) {
            put(JsonNull.INSTANCE);
            return;
        }
        // Unless strictness is 1, any Number whose doubleValue is NaN or infinite is rejected, for
        // example Float.NaN.
        if (strictness != 1) {
            double d = number.doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new IllegalArgumentException("JSON forbids NaN and infinities: " + number);
            }
        }
        put(new JsonPrimitive(number));
    }

    @Override
    public final void value(String s) {
        if (s == null) {

            put(JsonNull.INSTANCE);
            return;
        }
        put(new JsonPrimitive(s));
    }

    @Override
    public final void value(boolean b) {

        put(new JsonPrimitive(b == true ? Boolean.TRUE : Boolean.FALSE));
    }

    @Override
    public final void value(double value) {
        if (strictness != 1 && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
        } else {
            put(new JsonPrimitive(value));
            return;
        }
    }

    @Override
    public final void value(long value) {
        // A long cannot be NaN or infinite, so it needs no strictness check.
        put(new JsonPrimitive(value));
    }

    @Override
    public final void value(Boolean value) {
        if (value == null) {
            put(JsonNull.INSTANCE);
            return;
        }
        put(new JsonPrimitive(value));
    }

    /**
     * Returns the innermost open container.
     */
    public final SerializableNode peek() {
        // Every caller here first makes sure the stack is non-empty.
        return (SerializableNode) ExceptionFactory.getFromEnd(1, stack);
    }
}
