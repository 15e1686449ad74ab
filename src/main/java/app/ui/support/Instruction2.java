/*
 * Describes one instruction by opcode, family, next opcode, format and wide flag, and the
 * constructor checks all of them. getName and toString look up the display name in the static
 * OpcodeTable and throw IllegalArgumentException when the table has no entry.
 */
package app.ui.support;

public final class Instruction2 {
    public final int opcode;

    public final int family;

    public final int nextOpcode;

    public final AppLogger format;

    public final boolean wide;


    /**
     * Constructs an instance after validating the three opcode values
     * and checking that the format is not null.
     */
    public Instruction2(int opcode, int family, int nextOpcode, AppLogger format, boolean wide) {
        if (!ComposeUtilsKt.isValidIndexOrSentinel(opcode)) {
            throw new IllegalArgumentException("bogus opcode");
        }

        if (!ComposeUtilsKt.isValidIndexOrSentinel(family)) {
            throw new IllegalArgumentException("bogus family");
        }
        if (!ComposeUtilsKt.isValidIndexOrSentinel(nextOpcode)) {
            throw new IllegalArgumentException("bogus nextOpcode");
        }
        if (format == null) {
            throw new NullPointerException("format == null");
        }

        this.opcode = opcode;
        this.family = family;
        this.nextOpcode = nextOpcode;
        this.format = format;
        this.wide = wide;
    }

    /**
     * Gets the name of this instruction.
     *
     * @return the name
     */
    public final String getName() {
        int opcode = this.opcode;
        try {
            // The table is indexed by opcode plus one, so opcode -1 reads slot 0 and opcode 0
            // reads slot 1. An index past either end lands in the catch below.
            LineChunk opcodeData = OpcodeTable.table[opcode + 1];
            if (opcodeData != null) {
                return (String) opcodeData.data;
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        // Opcodes from 0 to 65535 survive the char cast and print through toHex4; anything else,
        // such as -1, prints through toHex8.
        throw new IllegalArgumentException("bogus opcode: " 
            + (opcode == (char) opcode ? AppLogger.toHex4(opcode) : AppLogger.toHex8(opcode)));
    }

    @Override
    public final String toString() {
        return this.getName();
    }
}
