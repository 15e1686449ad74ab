/*
 * Function reference that takes a MatrixHolder and converts its float values to screen coordinates
 * in place, using the node's current layout coordinates.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
public final class LegacyLocalToScreen extends FunctionReference implements Function1 {
    final LegacyInputNode node;

    public LegacyLocalToScreen(LegacyInputNode node) {
        // Arity 1, plus the owner, name and signature that identify the referenced function.
        super(1, FloatFormatter.class,
                "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V",
                0);
        this.node = node;
    }

    @Override
    public final Object invoke(Object p1) {
        PackedValue layoutCoordinates;
        float[] fArr = ((MatrixHolder) p1).values;
        LegacyInputNodeImpl2 node = (LegacyInputNodeImpl2) this.node;
        layoutCoordinates = (PackedValue) ((ObservableState) node.state).getValue();
        // When the state holds no coordinates, or holds detached ones, the array is left
        // untouched. Unit.INSTANCE is returned in every case.
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isAttached()) {
                layoutCoordinates = null;
            }
            if (layoutCoordinates != null) {
                layoutCoordinates.convertToScreen(fArr);
            }
        }
        return Unit.INSTANCE;
    }
}
