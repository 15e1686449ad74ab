/*
 * Layout lambda that measures its child with the remembered packedSize clamped into the incoming
 * constraints, then lays it out at the measured size.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;

public final class MinSizeLambda extends LambdaBase implements Function3 {
    final MinSizeState $minSizeState;

    public MinSizeLambda(MinSizeState minSizeState) {
        super(3);
        this.$minSizeState = minSizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RtlLineDirection rtlLineDirection = (RtlLineDirection) obj;
        Pr$SettingType measurable = (Pr$SettingType) obj2;
        long j = ((UnitConverter) obj3).value;
        long j2 = this.$minSizeState.packedSize;
        // packedSize keeps the width in its high 32 bits and the height in its low 32; each is
        // clamped to the incoming min–max range, so a packed width of 300 against a 0–200 range
        // becomes 200.
        long copyConstraints = UnitConverter.copy(j, ScheduleActions.coerceInInt((int) (j2 >> 32), UnitConverter.getMinWidth(j), UnitConverter.getMaxWidth(j)), 0, ScheduleActions.coerceInInt((int) (j2 & 4294967295L), UnitConverter.getMinHeight(j), UnitConverter.getMaxHeight(j)), 0, 10);
        MtaMetadata mtaMetadata = measurable.resolve(copyConstraints);
        return rtlLineDirection.createLayoutDefault(mtaMetadata.width, mtaMetadata.height, Alignment2.EMPTY_LINES, new PlacementLambda(mtaMetadata));
    }
}
