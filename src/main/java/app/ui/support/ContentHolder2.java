/*
 * Holds one ColorResult in a final field, as a BaseMarker subtype.
 */
package app.ui.support;

public final class ContentHolder2 extends BaseMarker {
    public final ColorResult value;

    public ContentHolder2(ColorResult colorResult) {
        this.value = colorResult;
    }
}
