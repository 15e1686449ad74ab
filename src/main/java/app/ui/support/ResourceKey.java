/*
 * Immutable bundle of a value with an index, width and height; note that the constructor takes the
 * value first.
 */
package app.ui.support;

public final class ResourceKey {
    public final int index;
    public final Object value;
    public final int width;
    public final int height;
    
    public ResourceKey(Object obj, int i, int i2, int i3) {
        this.index = i;
        this.value = obj;
        this.width = i2;
        this.height = i3;
    }
}
