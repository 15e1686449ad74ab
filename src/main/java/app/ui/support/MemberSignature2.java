/*
 * Value object wrapping a signature string; equality, hashing and text are all based on that
 * string alone.
 */
package app.ui.support;

public final class MemberSignature2 {
    public final String signature;

    public MemberSignature2(String signature) {
        super();
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once; otherwise only another MemberSignature2 with an
        // equal signature matches.
        if (this != other) {
            if (!(other instanceof MemberSignature2)) return false;
            else {
                if (!RuntimeChecks.areEqual(this.signature, ((MemberSignature2) other).signature))
                    return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "MemberSignature(signature=" + this.signature + ')';
    }
}
