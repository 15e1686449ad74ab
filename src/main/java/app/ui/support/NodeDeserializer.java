/*
 * Builds JSON object nodes from a token stream. Input may start at an object start, at a field
 * name (when the stream is already inside the object), or at an object end, which yields an empty
 * node. Any other token goes to the context's unexpected-token handler. deserializeInto updates an
 * existing node in place under the same start-or-field-name rule. A shared INSTANCE is built for
 * JsonObjectNode with updates enabled.
 */
package app.ui.support;

public final class NodeDeserializer extends TreeDeserializer {
    public static final NodeDeserializer INSTANCE = new NodeDeserializer(JsonObjectNode.class, Boolean.TRUE);
    private static final long serialVersionUID = 1;

    public NodeDeserializer(Class valueClass, Boolean supportsUpdates) {
        super(valueClass, supportsUpdates);
    }

    @Override
    public final Object deserialize(DeserializeContext deserializeContext, Continuation4 continuation4) {
        if (continuation4.isExpectedStartObjectToken()) {
            return deserializeObject(continuation4, deserializeContext, deserializeContext.getNodeFactory());
        }
        if (continuation4.hasToken(JsonTokenType.FIELD_NAME)) {
            return deserializeObjectAtName(continuation4, deserializeContext, deserializeContext.getNodeFactory());
        }
        if (!continuation4.hasToken(JsonTokenType.END_OBJECT)) {
            deserializeContext.handleUnexpectedToken(JsonObjectNode.class, continuation4);
            // If the handler returns instead of throwing, throw null raises a
            // NullPointerException, so this path never returns normally.
            throw null;
        }
        // An immediate END_OBJECT means an empty object, built from the context's node factory.
        NodeFactory factory = deserializeContext.getNodeFactory();
        factory.getClass();
        return new JsonObjectNode(factory);
    }

    @Override
    public final Object deserializeInto(Continuation4 continuation4, DeserializeContext deserializeContext, Object obj) {
        JsonObjectNode jsonObjectNode = (JsonObjectNode) obj;
        if (continuation4.isExpectedStartObjectToken() || continuation4.hasToken(JsonTokenType.FIELD_NAME)) {
            return (JsonObjectNode) updateObject(continuation4, deserializeContext, jsonObjectNode);
        }
        deserializeContext.handleUnexpectedToken(JsonObjectNode.class, continuation4);
        throw null;
    }
}
