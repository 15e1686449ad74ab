/*
 * An insets value with only a top edge: readFirst returns top while the other three reads always
 * return 0, and equality, hashing and text depend only on top.
 */
package app.ui.support;

public final class TopInset implements Modifier3 {
    public final int top;

    public TopInset(int top) {
        this.top = top;
    }

    @Override
    public int readWithContext(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public int readSize(Density density) {
        return 0;
    }

    @Override
    public int readFirst(MeasureScope measureScope) {
        return this.top;
    }

    @Override
    public int readAll(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopInset)) {
            return false;
        }
        TopInset insets = (TopInset) other;
        return this.top == insets.top;
    }

    public int hashCode() {
        // Equals ((0*31 + top)*31 + 0)*31 + 0, a four-field 31-based hash with only top nonzero;
        // for example, top 2 gives 1922.
        return this.top * 961;
    }

    public String toString() {
        return StringHelpers.appendIntThenString(new StringBuilder("Insets(left=0, top="), this.top, ", right=0, bottom=0)");
    }
}
