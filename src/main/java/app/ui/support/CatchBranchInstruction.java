/*
 * Models an instruction that can throw, so it branches to the listed catch handlers, and carries a
 * constant operand. The constructor rejects any opcode whose branchingness is not 6, and it
 * rejects a null catch list. Visitors receive the instruction through logSchedule. Its name joins
 * the constant's text with the formatted catch types.
 */
package app.ui.support;

public final class CatchBranchInstruction extends TypedConstantNode {
    public final ExceptionTypes catches;

    public CatchBranchInstruction(InstructionInfo instructionInfo, SourcePosition sourcePosition, ArgumentList2 argumentList2, ExceptionTypes exceptionTypes, ConstantEntry constantEntry) {
        super(instructionInfo, sourcePosition, null, argumentList2, constantEntry);
        int opcode = instructionInfo.branchingness;
        if (opcode != 6) {
            throw new IllegalArgumentException(HashCombiner.prefixed(opcode, "opcode with invalid branchingness: "));
        }
        if (exceptionTypes == null) {
            throw new NullPointerException("catches == null");
        }
        this.catches = exceptionTypes;
    }

    @Override
    public final void accept(ResultVisitor resultVisitor) {
        resultVisitor.logSchedule(this);
    }

    @Override
    public final ExceptionTypes getExceptionTypes() {
        return this.catches;
    }

    @Override
    public final String getName() {
        NamedKey namedKey = this.constant;
        String name = namedKey.asString();
        // A UTF-8 constant is shown as a quoted literal and any other constant through asString,
        // followed by a space and the catch list.
        return ExceptionFactory.concat(!(namedKey instanceof Utf8String) ? name : ((Utf8String) namedKey).toQuotedLiteral(), " ", ExceptionTypeFormatter.format(this.catches));
    }
}
