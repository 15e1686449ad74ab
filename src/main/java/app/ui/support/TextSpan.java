/*
 * An immutable span of text between start and end with an offset field. The three-argument
 * constructor leaves offset at -1, while the four-argument one takes it explicitly.
 */
package app.ui.support;

public final class TextSpan
{
    public final int start;
    public final int end;
    public final int offset;
    public final String text;

    public TextSpan(String str, int start, int end) {
        this.offset = -1;
        this.text = str;
        this.start = start;
        this.end = end;
    }

    public TextSpan(int start, int end, int offset, String text) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
