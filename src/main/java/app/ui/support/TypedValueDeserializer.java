/*
 * Deserializes input into ChildArrayNode values, accepting only input positioned at an array
 * start. deserialize builds a new array through the context's node factory, while deserializeInto
 * fills a node the caller supplies and returns that same node. Any other input is passed to
 * context.reportUnexpectedInput.
 */
package app.ui.support;

public final class TypedValueDeserializer extends TreeDeserializer {
    private static final long serialVersionUID = 1;
    /**
     * Shared instance that targets ChildArrayNode and passes Boolean.TRUE to the base constructor.
     */
    public static final TypedValueDeserializer DEFAULT_INSTANCE = new TypedValueDeserializer(ChildArrayNode.class, Boolean.TRUE);

    public TypedValueDeserializer(Class<?> cls, Boolean bool) {
        super(cls, bool);
    }

    @Override
    public final Object deserialize(DeserializeContext context, Continuation4 input) {
        if (input.isAtArrayStart()) {
            return parseArray(input, context, context.getNodeFactory());
        }
        // If reportUnexpectedInput returns instead of throwing, throw null raises a
        // NullPointerException, so this path never returns normally.
        context.reportUnexpectedInput(ChildArrayNode.class, input);
        throw null;
    }

    @Override
    public final Object deserializeInto(Continuation4 input, DeserializeContext context, Object value) {
        // The supplied value must be a ChildArrayNode, or this cast throws ClassCastException
        // before any input is read.
        ChildArrayNode childArrayNode = (ChildArrayNode) value;
        if (input.isAtArrayStart()) {
            parseArrayInto(input, context, childArrayNode);
            return childArrayNode;
        } else {
            context.reportUnexpectedInput(ChildArrayNode.class, input);
            throw null;
        }
    }
}
