/*
 * Four field kinds, each marked as a list or not: VECTOR and PACKED_VECTOR are lists, SCALAR and
 * MAP are not.
 */
package app.ui.support;

public enum FieldType2 {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private final boolean isList;

    FieldType2(boolean isList) {
        this.isList = isList;
    }
}
