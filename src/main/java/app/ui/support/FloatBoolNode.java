/*
 * Modifier node that writes its progress and isReversed values into row/column parent data,
 * updating the incoming object when it has that type.
 */
package app.ui.support;

public final class FloatBoolNode extends ModifierNodeBase implements SuspendTwoArgAction {
    public float progress;
    public boolean isReversed;

    @Override
    public final Object invoke(Density density, Object obj) {
        RowColumnParentData rowColumnParentData;
        // Any other input, including null, is replaced by a new RowColumnParentData, so parent
        // data of another type is dropped.
        if (obj instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) obj;
        } else {
            rowColumnParentData = null;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.weight = this.progress;
        rowColumnParentData.fill = this.isReversed;
        return rowColumnParentData;
    }
}
