/*
 * Holds a tag, label, required value and required style on top of the base constraint. describe
 * appends tag, label and value to the base text, and typeId reports 6.
 */
package app.ui.support;

public final class TaggedStyledValue extends AnchoredConstraint {
    public final String tag;
    public final ImplicitState label;
    public final String value;
    public final Style style;

    @Override
    public final String describe() {
        return super.describe() + ", tag=" + this.tag + ", " + this.label + ", value=" + this.value;
    }

    @Override
    public final int typeId() {
        return 6;
    }

    public TaggedStyledValue(String str, String str2, ImplicitState implicitState, String str3, ExceptionInfo exceptionInfo, ExceptionInfo exceptionInfo2, Style style) {
        super(str, exceptionInfo, exceptionInfo2);
        this.tag = str2;
        this.label = implicitState;
        // A null value or style throws NullPointerException, but only after the superclass
        // constructor has run and tag and label are set.
        if (str3 == null) {
            throw new NullPointerException("Value must be provided.");
        }
        this.value = str3;
        if (style == null) {
            throw new NullPointerException("Style must be provided.");
        }
        this.style = style;
    }
}
