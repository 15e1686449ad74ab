/*
 * Produces row/column parent data whose cross-axis alignment follows the alignment line from the
 * source field, reusing and mutating the incoming parent data when it already has that type.
 */
package app.ui.support;

public final class FlowCollectorSuspend extends LeaseBase implements SuspendTwoArgAction {
    public AlignmentSource source;

    @Override
    public final Object invoke(Density density, Object obj) {
        RowColumnParentData parentData;
        if (obj instanceof RowColumnParentData) {
            parentData = (RowColumnParentData) obj;
        } else {
            parentData = null;
        }
        // A null or differently typed input gets fresh parent data, so the result is never null.
        if (parentData == null) {
            parentData = new RowColumnParentData();
        }
        AlignmentLineOffset alignmentLineOffset = new AlignmentLineOffset(this.source);
        parentData.crossAxisAlignment = new LineCrossAxisAlignment(alignmentLineOffset);
        return parentData;
    }
}
