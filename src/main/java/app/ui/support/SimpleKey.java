/*
 * Mutable record of a key's token number, required flag, index, line, column and mark; toString
 * prints all of them except the mark.
 */
package app.ui.support;

public final class SimpleKey {
    public int column;
    public int index;
    public int line;
    public ExceptionInfo mark;
    public boolean required;
    public int tokenNumber;

    @Override
    public String toString() {
        return new StringBuilder()
            .append("SimpleKey - tokenNumber=")
            .append(this.tokenNumber)
            .append(" required=")
            .append(this.required)
            .append(" index=")
            .append(this.index)
            .append(" line=")
            .append(this.line)
            .append(" column=")
            .append(this.column)
            .toString();
    }
}
