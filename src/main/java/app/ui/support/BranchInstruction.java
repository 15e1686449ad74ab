/*
 * Instruction node that accepts only opcodes with branchingness 1. Visitors receive it through
 * logEvent, and it always reports the empty type sequence.
 */
package app.ui.support;

public final class BranchInstruction extends TypedConstantNode {
    public BranchInstruction(OpcodeSpec opcode, SourceLocation position, RegisterRef target,
                             ArgumentList2 arguments, TypedItemBase typedItem) {
        super(opcode, position, target, arguments, typedItem);
        // Any other branchingness, for example 0 or 2, throws IllegalArgumentException before the
        // node can be used.
        int branchingness = opcode.branchingness;
        if (branchingness != 1) {
            throw new IllegalArgumentException(HashCombiner.format(branchingness, "opcode with invalid branchingness: "));
        }
    }

    @Override
    public final void accept(ResultVisitor visitor) {
        visitor.logEvent(this);
    }

    @Override
    public final TypeSequence getType() {
        return StandardTypes.EMPTY;
    }
}
