/*
 * A fixed-size table of register specs, where a null slot means that position is empty.
 * countRegisters reports the number of filled slots from a cached field and recounts only when
 * that field is negative. equals, hashCode and toString all walk the slots in index order. equals
 * first compares lengths and counts, then compares the slots one by one.
 */
package app.ui.support;

public final class RegisterArray extends MutableBase {
    /**
     * The constructor sets this to 0, and a value of 0 or more is returned as the count without
     * scanning.
     */
    public int cachedCount;
    public final RegisterSpec[] registers;

    static {
        new RegisterArray(0);
    }

    public RegisterArray(int i) {
        // true is passed to the parent for every non-zero size.
        super(i != 0);
        this.registers = new RegisterSpec[i];
        this.cachedCount = 0;
    }

    public final int countRegisters() {
        int i = this.cachedCount;
        // For example, after construction the field is 0, so 0 is returned until something stores
        // a negative value here.
        if (i >= 0) {
            return i;
        }
        int i2 = 0;
        for (RegisterSpec register : this.registers) {
            if (register != null) {
                i2++;
            }
        }
        // The result is saved so later calls return it without a scan.
        this.cachedCount = i2;
        return i2;
    }

    public final RegisterSpec getRegister(int i) {
        try {
            return this.registers[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Any index outside 0..length-1, negative ones included, comes out as
            // IllegalArgumentException instead of the array exception.
            throw new IllegalArgumentException("bogus reg");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof RegisterArray)) {
            return false;
        }
        RegisterArray registerArray = (RegisterArray) obj;
        RegisterSpec[] otherRegisters = registerArray.registers;
        RegisterSpec[] ownRegisters = this.registers;
        int length = ownRegisters.length;
        // Differing lengths or filled-slot counts reject a match before any slot is compared.
        if (length == otherRegisters.length && countRegisters() == registerArray.countRegisters()) {
            for (int i = 0; i < length; i++) {
                RegisterSpec own = ownRegisters[i];
                RegisterSpec other = otherRegisters[i];
                // Two slots match when they hold the same reference, both nulls included.
                // Otherwise a null own slot against a non-null one fails, and non-null slots fall
                // back to equals.
                if (own != other && (own == null || !own.equals(other))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = 0;
        // Null slots add 0 but still shift by 31, so position matters: [null, A] hashes to h(A),
        // while [A, null] gives 31*h(A).
        for (RegisterSpec register : this.registers) {
            int i2 = i * 31;
            int i3 = 0;
            if (register != null) {
                i3 = register.hashCode();
            }
            i = i2 + i3;
        }
        return i;
    }

    @Override // java.lang.Object
    public final String toString() {
        RegisterSpec[] regs = this.registers;
        int length = regs.length;
        // The buffer is sized at about 25 characters per slot.
        StringBuilder sb = new StringBuilder(length * 25);
        sb.append('{');
        // Tracks whether a separator is needed. Null slots are left out, so [A, null, B] prints as
        // {A, B}.
        boolean z = false;
        for (int i = 0; i < length; i++) {
            RegisterSpec register = regs[i];
            if (register != null) {
                if (z) {
                    sb.append(", ");
                } else {
                    z = true;
                }
                sb.append(register);
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
