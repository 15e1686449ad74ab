/*
 * Enumerates two shape kinds, each tied to an integer code that fromValue maps back to its
 * constant.
 */
package app.ui.support;

public enum ShapeType {
    /**
     * Indicates a star shape.
     */
    STAR(1),

    /**
     * Indicates a polygon shape.
     */
    POLYGON(2);

    private final int value;

    private ShapeType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order: fromValue(2) returns POLYGON, while an unknown
     * code such as 0 returns null, which callers must handle.
     */
    public static ShapeType fromValue(int value) {
        ShapeType[] values = values();
        for (ShapeType shapeType : values) {
            if (shapeType.value == value) {
                return shapeType;
            }
        }
        return null;
    }
}
