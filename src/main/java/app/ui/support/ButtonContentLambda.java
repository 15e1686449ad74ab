/*
 * Supplies composable button content as a three-argument Kotlin function. Variant 0 draws the
 * payload as an icon whose rotation is animated to follow expanded. Any other variant passes the
 * arguments to ContentBlock2.Content, with the payload as colours. Callers pass the receiver, the
 * Composer and the changed flags, in that order.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
public final class ButtonContentLambda implements Function3 {

    public final int variant;

    public final boolean expanded;

    /**
     * Must be an ImageVector for variant 0 and ResourceColors otherwise, or the cast throws.
     */
    public final Object payload;

    public ButtonContentLambda(int variant, Object payload, boolean expanded) {
        this.variant = variant;
        this.expanded = expanded;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                TransformFunction transformFunction = (TransformFunction) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(transformFunction, "$this$TonalTrailingButton");
                // The body is skipped and Unit returned at once only when the flags have bit 4 set
                // and bit 0 clear and the composer also reports that it is skipping.
                if ((changedFlags & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The target is 180 when expanded and 0 when collapsed, and the animation eases
                // between them rather than jumping.
                float f = this.expanded ? 180.0f : 0.0f;
                State rotation = AnimationStates.animateFloatAsState(f, null, "Trailing Icon Rotation", composer, 3072, 22);
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.size(Modifier.Companion, IconDimensions.SIZE);
                ComposerImpl groupComposer = (ComposerImpl) composer;
                // The layer block is rebuilt only when the rotation state object changes or
                // nothing is stored yet, so recomposition otherwise reuses it.
                groupComposer.startReplaceGroup(5004770);
                boolean rotationChanged = groupComposer.changed(rotation);
                Object block = groupComposer.rememberedValue();
                if (rotationChanged || block == Composer.Companion.getEmpty()) {
                    block = new RotationLayerBlock(rotation, 0);
                    groupComposer.updateRememberedValue(block);
                }
                groupComposer.endReplaceGroup();
                IconComposables.Icon((ImageVector) this.payload, "", androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) block), 0L, groupComposer, 48, 8);
                return Unit.INSTANCE;
            default:
                // Only the flag bits under mask 14 are forwarded, merged with a fixed constant.
                ContentBlock2.INSTANCE.Content((BlockState) obj, null, this.expanded, (ResourceColors) this.payload, null, null, 0.0f, 0.0f, (Composer) obj2, (((Number) obj3).intValue() & 14) | 100663296);
                return Unit.INSTANCE;
        }
    }
}
