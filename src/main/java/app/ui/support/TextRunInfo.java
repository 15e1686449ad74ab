/*
 * Holds a text run's style id, flags, line count, glyph indices, labels, height and spacing in
 * final fields, set either from explicit values or from a LayoutBuilder.
 */
package app.ui.support;

public final class TextRunInfo {
    public final int flags;
    public final int[] glyphIndices;
    public final int height;
    public final String[] labels;
    public final int lineCount;
    public final int spacing;
    public final int styleId;

    /**
     * Arguments map in order to styleId, lineCount, glyphIndices, labels, height and spacing,
     * while flags is fixed at 0.
     */
    public TextRunInfo(int i, int i2, int[] iArr, String[] strArr, int i3, int i4) {
        this.styleId = i;
        this.flags = 0;
        this.lineCount = i2;
        this.glyphIndices = iArr;
        this.labels = strArr;
        this.height = i3;
        this.spacing = i4;
    }

    public TextRunInfo(LayoutBuilder builder) {
        this.styleId = builder.styleId;
        this.flags = builder.flags;
        this.lineCount = builder.lineCount;
        this.glyphIndices = builder.glyphIndices;
        this.labels = builder.labels;
        this.height = builder.height;
        this.spacing = builder.spacing;
    }
}
