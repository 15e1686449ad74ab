package app.ui.support;

public abstract class IntValueBase extends NumericBase {

    public final int value;

    public IntValueBase(int i) {
        this.value = i;
    }

    @Override
    public final int compareTo(NumericValue other) {
        int otherValue = ((IntValueBase) other).value;
        int ownValue = this.value;
        if (ownValue < otherValue) {
            return -1;
        }
        return ownValue > otherValue ? 1 : 0;
    }

    @Override
    public final boolean fitsInInt() {
        return true;
    }

    @Override
    public final int toInt() {
        return this.value;
    }

    @Override
    public final long toLong() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && getClass() == obj.getClass()) {
            int otherValue = ((IntValueBase) obj).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
