/*
 * Base for an instruction that holds an opcode, a code position and a register list, plus an
 * address that is assigned later. createMove picks a move variant from the register numbers and
 * the destination's size and type. toString joins the address, position, opcode name, registers
 * and operand text into one line.
 */
package app.ui.support;

public abstract class Instruction {

    public final Instruction2 opcode;

    public final CodePosition position;

    public final ArgumentList2 registers;

    /**
     * Stays -1 until assigned. Until then getAddress throws, and getAddressString falls back to
     * the identity hash.
     */
    public int address;

    public Instruction(Instruction2 opcode,
                       CodePosition position, ArgumentList2 registers) {
        if (opcode == null) {
            throw new NullPointerException("opcode == null");
        }

        if (position == null) {
            throw new NullPointerException("position == null");
        }

        if (registers == null) {
            throw new NullPointerException("registers == null");
        }

        this.address = -1;
        this.opcode = opcode;
        this.position = position;
        this.registers = registers;
    }

    public static ReferenceTypeImpl createMove(CodePosition position, Register dest, Register source) {
        // A destination of size 1 uses the single-register variant; any other size uses the wide
        // variant.
        boolean singleRegister = (dest.getSize() == 1);
        // basic type 9 marks an object-typed register
        boolean object = (dest.typeBearer.getType().basicType == 9);
        Instruction2 opcode;
        // The OR of two numbers is below 16 only when both are below 16, so the short form is used
        // only if both fit in 4 bits. For example, 3|12 is 15 and gives MOVE, while 3|16 is 19 and
        // falls through.
        int maxRegs = source.number | dest.number;
        if (maxRegs < 16) {
            opcode = object ? OpcodeTable.MOVE_OBJECT
                    : (singleRegister ? OpcodeTable.MOVE
                    : OpcodeTable.MOVE_WIDE);
        } else if (dest.number < 256) {
            opcode = object ? OpcodeTable.MOVE_OBJECT_FROM16
                    : (singleRegister ? OpcodeTable.MOVE_FROM16
                    : OpcodeTable.MOVE_WIDE_FROM16);
        } else {
            opcode = object ? OpcodeTable.MOVE_OBJECT_16
                    : (singleRegister ? OpcodeTable.MOVE_16
                    : OpcodeTable.MOVE_WIDE_16);
        }
        return new ReferenceTypeImpl(opcode, position,
                ArgumentList2.ofPair(dest, source));
    }

    public final String getAddressString() {
        // For example, address 26 gives "001a", padded to four hex digits.
        return (this.address != -1)
                ? String.format("%04x", this.address)
                : AppLogger.toHex8(System.identityHashCode(this));
    }

    public final int getAddress() {
        if (this.address < 0) {
            throw new RuntimeException("address not yet known");
        }

        return this.address;
    }

    public String getExtraInfo() {
        throw new UnsupportedOperationException("Not supported.");
    }

    public abstract String getMnemonic();

    public String getTypeName() {
        throw new UnsupportedOperationException("Not supported.");
    }

    public abstract int getSize();

    public abstract String getOperandString();

    public abstract Instruction withOpcode(Instruction2 opcode);

    public abstract Instruction withRegisters(ArgumentList2 registers);

    public abstract Instruction withLiteral(int literal);

    public abstract void writeTo(WorkInfoData out);

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(100);

        sb.append(getAddressString());
        sb.append(' ');
        sb.append(this.position);
        sb.append(": ");
        sb.append(this.opcode.getName());

        // The comma before the operand is added only when registers were printed, so a bare
        // operand follows a single space.
        boolean any = this.registers.items.length != 0;
        if (any) {
            sb.append(this.registers.join(" ", null, true));
        }

        String operandString = getOperandString();
        if (operandString != null) {
            if (any) {
                sb.append(',');
            }
            sb.append(' ');
            sb.append(operandString);
        }

        return sb.toString();
    }
}
