/*
 * Node whose withContext and withType each return a new instance that changes only the context or
 * only the argument list.
 */
package app.ui.support;

public final class ReferenceTypeImpl extends AnnotatedNode {
    public ReferenceTypeImpl(Instruction2 instruction2, NodeValue nodeValue, ArgumentList2 argumentList2) {
        super(instruction2, nodeValue, argumentList2);
    }

    @Override public final Instruction withContext(Instruction2 instruction2) {
        return new ReferenceTypeImpl(instruction2, nodeValue, argumentList);
    }

    /**
     * Returns null, so this node kind has no signature string.
     */
    @Override public final String getSignature() {
        return null;
    }

    @Override public final Instruction withType(ArgumentList2 argumentList2) {
        return new ReferenceTypeImpl(context, nodeValue, argumentList2);
    }
}
