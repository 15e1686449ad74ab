/*
 * A mutable label carrying two ints, where identity is decided by the label string alone. That
 * makes it usable as a hash key even when number or offset change.
 */
package app.ui.support;

/**
 * A string label with a number; equality depends only on the label.
 */
public final class CodedLabel {

    public String label;
    public int offset;
    public int number;

    public CodedLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null)
            return false;
        // Exact class comparison, so a subclass instance never equals a CodedLabel.
        if (CodedLabel.class != object.getClass())
            return false;

        CodedLabel other = (CodedLabel) object;
        if (label == null) {
            if (other.label != null)
                return false;
        } else if (!label.equals(other.label))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only label feeds the hash, matching equals. A null label gives 31 * 1 + 0 = 31.
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // number is zero-padded to four digits, e.g. number 7 with label "x" prints "S0007 x".
        return String.format("S%04d %s", number, label);
    }
}
