/*
 * Value type whose instances all compare equal: equals accepts any AutofillContentType, hashCode
 * is the constant hash of 1, and toString returns fixed text.
 */
package app.ui.support;

public final class AutofillContentType {

    @Override
    public boolean equals( Object obj ) {
        if( !(obj instanceof AutofillContentType) )
            return false;
        ((AutofillContentType) obj).getClass();

        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public String toString() {
        return "AndroidContentDataType(androidAutofillType=1)";
    }
}
