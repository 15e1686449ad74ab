package app.ui.support;

/**
 * Pseudo-instruction that stands for one move per register of its list,
 * each into consecutive registers starting at 0.
 */
public final class RegisterArrayInsn extends Instruction {
    /** Lazily-built moves, one per register; {@code null} until {@link #ensureEntries()} runs. */
    public ReferenceTypeImpl[] entries;

    /**
     * Constructs an instance.
     *
     * @param position {@code non-null;} source position
     * @param registers {@code non-null;} register list, must not be empty
     */
    public RegisterArrayInsn(MoveOpcode position, ArgumentList2 registers) {
        super(OpcodeSet.DEFAULT, position, registers);

        // An empty list is rejected here, so there is always at least one move and getSize never
        // sums an empty array.
        if (registers.elements.length == 0) {
            throw new IllegalArgumentException("registers.size() == 0");
        }

        // The moves are built on the first call to getSize or writeTo. A new register list always
        // goes through withRegisters, which creates a new instance, so the cached moves never
        // describe other registers.
        entries = null;
    }

    /** {@inheritDoc} */
    @Override
    public Instruction withOpcode(Instruction2 opcode) {
        // Changing the opcode always throws.
        throw new RuntimeException("unsupported");
    }

    /** {@inheritDoc} */
    @Override
    public String getOperandString() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public int getSize() {
        ensureEntries();
        int sum = 0;

        for (ReferenceTypeImpl e : entries) {
            sum += e.getSize();
        }

        return sum;
    }

    /**
     * {@inheritDoc}
     *
     * This implementation returns the text of every move, one per line.
     */
    @Override
    public String getMnemonic() {
        // This builds its own moves rather than calling ensureEntries, so printing never fills the
        // cache. The mapping must stay identical to the one in ensureEntries.
        TypeListBase regs = registers;
        int sz = regs.elements.length;
        int resultReg = 0;
        StringBuilder result = new StringBuilder(100);

        for (int i = 0; i < sz; i++) {
            RegisterSpec low = (RegisterSpec) regs.get(i);

            // Map each entry to the next consecutive register starting at 0.
            RegisterSpec resultSpec
                = RegisterSpec.make(resultReg, low.typeInfo.getType());
            ReferenceTypeImpl move = Instruction.createMove(MoveOpcode.STANDARD, resultSpec, low);

            if (i != 0) {
                result.append('\n');
            }

            result.append(move.toHumanString());

            // The target advances by each source register's width. For example, widths 1, 2 and 1
            // give targets 0, 1 and 3.
            resultReg += low.getWidth();
        }

        return result.toString();
    }

    /** {@inheritDoc} */
    @Override
    public Instruction withLiteral(int newLiteral) {
        // This shifts every register by newLiteral and returns a new instance through
        // withRegisters.
        ArgumentList2 newRegisters = registers.shiftAll(newLiteral);
        return withRegisters(newRegisters);
    }

    /** {@inheritDoc} */
    @Override
    public Instruction withRegisters(ArgumentList2 newRegisters) {
        return new RegisterArrayInsn(position, newRegisters);
    }

    /** {@inheritDoc} */
    @Override
    public void writeTo(WorkInfoData out) {
        ensureEntries();

        for (ReferenceTypeImpl e : entries) {
            e.writeTo(out);
        }
    }

    /**
     * Ensures that {@link #entries} is set.
     */
    public void ensureEntries() {
        // Once entries is set it is never rebuilt, so the register list must not change
        // afterwards.
        if (entries != null) {
            return;
        }

        TypeListBase regs = registers;
        int sz = regs.elements.length;
        entries = new ReferenceTypeImpl[sz];

        int resultReg = 0;

        for (int i = 0; i < sz; i++) {
            RegisterSpec low = (RegisterSpec) regs.get(i);

            // Map each entry to the next consecutive register starting at 0.
            RegisterSpec resultSpec
                    = RegisterSpec.make(resultReg, low.typeInfo.getType());
            entries[i] = Instruction.createMove(MoveOpcode.STANDARD, resultSpec, low);

            // The width rule here is the same as in getMnemonic; wide registers take two
            // consecutive target slots.
            resultReg += low.getWidth();
        }
    }
}
