/*
 * Describes a flow-layout overflow state fixed to OverflowType.Clip, with zero minimum lines and
 * zero minimum cross-axis size to show the collapse. Equality, hashing and text depend only on
 * these fixed values.
 */
package app.ui.support;

public final class MeasureHost {
	public final void measureOverflow(Measurable infoMeasurable, Measurable collapseMeasurable, long constraints) {
		// Child constraints are reoriented for a horizontal main axis before each measurable maps
		// its max width to an index.
		long childConstraints = ComposeInvoker2.orientedConstraints(constraints, Orientation2.Horizontal);
		if (infoMeasurable != null) {
			int index = infoMeasurable.toIndex(UnitConverter.getMaxWidth(childConstraints));
			new PackedIntSize(PackedIntSize.pack(index, infoMeasurable.getOffset(index)));
		}
		if (collapseMeasurable != null) {
			int index = collapseMeasurable.toIndex(UnitConverter.getMaxWidth(childConstraints));
			new PackedIntSize(PackedIntSize.pack(index, collapseMeasurable.getOffset(index)));
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Any two MeasureHost instances are equal, since no field is compared.
		if (!(other instanceof MeasureHost)) {
			return false;
		}
		((MeasureHost) other).getClass();
		OverflowType overflowType = OverflowType.Clip;
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is built only from constants, so it is the same for every instance, matching
		// equals.
		int hashCode = HashUtils.combine(0, OverflowType.Clip.hashCode() * 31, 31);
		return Integer.hashCode(0) + hashCode;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("FlowLayoutOverflowState(type=");
		sb.append(OverflowType.Clip);
		sb.append(", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)");
		return sb.toString();
	}
}
