/*
 * An instruction node that holds a non-null BranchTarget and renders the target's address string
 * as its operand. withOpcode and withRegisters return a copy with one part replaced and the same
 * target. withLiteral returns a copy aimed at a new target with the opposite condition, and
 * hasValidLiteral and getPaddingSize compare this node's address with the target's.
 */
package app.ui.support;

public final class LiteralInsn extends AnnotatedNode {
    public final BranchTarget literal;

    public LiteralInsn(Instruction2 opcode, SourcePosition position, ArgumentList2 registers, BranchTarget literal) {
        super(opcode, position, registers);
        // A null target is rejected here and the field is final, so the "????" branch in
        // getOperandString is never taken.
        if (literal == null) {
            throw new NullPointerException("target == null");
        }
        this.literal = literal;
    }

    @Override // app.ui.support.Instruction
    public final Instruction withOpcode(Instruction2 opcode) {
        BranchTarget target = this.literal;
        return new LiteralInsn(opcode, this.position, this.registers, target);
    }

    @Override // app.ui.support.AnnotatedNode
    public final String getOperandString() {
        Instruction instruction = this.literal;
        return instruction == null ? "????" : instruction.getAddressString();
    }

    @Override // app.ui.support.Instruction
    public final Instruction withRegisters(ArgumentList2 registers) {
        BranchTarget target = this.literal;
        return new LiteralInsn(this.opcode, this.position, registers, target);
    }

    public final boolean hasValidLiteral() {
        // Both addresses must be non-negative before getPaddingSize gives a usable offset.
        return this.address >= 0 && this.literal.address >= 0;
    }

    public final int getPaddingSize() {
        // The signed distance from this node to its target: a target at 40 with this node at 10
        // gives 30, and a backward target gives a negative value.
        return this.literal.getAddress() - getAddress();
    }

    // Swaps each conditional branch for its opposite condition.
    public final LiteralInsn withLiteral(BranchTarget target) {
        Instruction2 instruction2 = this.opcode;
        Instruction2 instruction22;
        // Opcodes 50 to 61 are swapped in pairs, for example 50 and 51 to IF_NE and IF_EQ, and 52
        // and 53 to IF_GE and IF_LT. Any other opcode throws IllegalArgumentException.
        switch (instruction2.opcode) {
            case 50:
                instruction22 = Opcodes.IF_NE;
                break;
            case 51:
                instruction22 = Opcodes.IF_EQ;
                break;
            case 52:
                instruction22 = Opcodes.IF_GE;
                break;
            case 53:
                instruction22 = Opcodes.IF_LT;
                break;
            case 54:
                instruction22 = Opcodes.IF_LE;
                break;
            case 55:
                instruction22 = Opcodes.IF_GT;
                break;
            case 56:
                instruction22 = Opcodes.IF_NEZ;
                break;
            case 57:
                instruction22 = Opcodes.IF_EQZ;
                break;
            case 58:
                instruction22 = Opcodes.IF_GEZ;
                break;
            case 59:
                instruction22 = Opcodes.IF_LTZ;
                break;
            case 60:
                instruction22 = Opcodes.IF_LEZ;
                break;
            case 61:
                instruction22 = Opcodes.IF_GTZ;
                break;
            default:
                throw new IllegalArgumentException("bogus opcode: " + String.valueOf(instruction2));
        }
        // Position and registers are kept; only the opcode and the target change.
        return new LiteralInsn(instruction22, this.position, this.registers, target);
    }
}
