/*
 * A segment of type Anchor that carries a text label along with the start and end info it spans.
 */
package app.ui.support;

public final class AnchorSegment extends Segment {

	public final String label;

    public AnchorSegment(String label, ExceptionInfo start, ExceptionInfo end) {
        super(start, end);
		this.label = label;
    }

    @Override
    public final SegmentType getType() {
        return SegmentType.Anchor;
    }
}
