/*
 * Holds the parsed properties of a shape group: a fill plus position, size, rotation and opacity
 * values, with shared key sets for ef and for nm and v.
 */
package app.ui.support;

public final class ShapeGroupParser {
    public static final FabCallbackHolder EF_KEY = FabCallbackHolder.of("ef");
    public static final FabCallbackHolder NM_V_KEYS = FabCallbackHolder.of("nm", "v");
    public ShapeFill fill;
    public UserListProvider position;
    public UserListProvider size;
    public UserListProvider rotation;
    public UserListProvider opacity;
}
