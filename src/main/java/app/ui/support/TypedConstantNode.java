/*
 * StackNode carrying a required Constant whose describe() text serves as the node's name.
 */
package app.ui.support;

public abstract class TypedConstantNode extends StackNode {
    public final Constant constant;

    public TypedConstantNode(TypeDescriptor type, MethodSignature position, ArgumentValue value, ArgumentList2 result, Constant cst) {
        super(type, position, value, result);
        // Runs only after the superclass constructor, but still rejects a null cst with
        // NullPointerException.
        if (cst == null) {
            throw new NullPointerException("cst == null");
        }
        this.constant = cst;
    }


    @Override
    public String getName() {
        return this.constant.describe();
    }
}
