/*
 * Layout configuration that passes all six constructor arguments to ColumnLayoutBase and also
 * keeps the flag and the callback in its own public fields.
 */
package app.ui.support;

public final class ExpandedStateConfig extends ColumnLayoutBase {
    public final boolean flag;
    public final ValueCallback valueCallback;

    public ExpandedStateConfig(boolean z, ValueCallback valueCallback, int i, int i2, ConfigSpec configSpec, LayoutCache layoutCache) {
        super(z, valueCallback, i, i2, configSpec, layoutCache);
        this.flag = z;
        this.valueCallback = valueCallback;
    }
}
