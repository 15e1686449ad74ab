/*
 * Draws one of several arrow icons as composable content, chosen by the variant given to the
 * constructor and rotated or tinted by the selected flag. invoke receives the Composer and a
 * number of changed flags. It returns early when the composer can skip, and otherwise emits
 * exactly one Icon. Variant 0 draws a drop-down triangle whose rotation comes from a State
 * targeting 180 when selected. Variants 1 and 2 draw padded up and down arrows in the scheme's
 * primary colour. Variants 3, 4, 5 and any other value draw unpadded arrows in the secondary
 * colour, and all instances share the drop-down vector through IconCache.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.daldetor.android.thanos.icon.remix.R$drawable;

import java.util.ArrayList;

/**
 * Implements Function2 with the Composer as the first argument and the changed flags as a Number
 * second; any other argument types fail the casts with ClassCastException.
 */
public final class ArrowIconContent implements Function2 {

    /**
     * Selects the switch branch in invoke: 0 to 5 have their own cases, and every other value,
     * negatives included, falls to the down-arrow default.
     */
    private final int variant;
    /**
     * Chooses the look: a rotation target of 180 instead of 0 for variant 0, and elsewhere the
     * scheme colour passed through withAlpha 0.3 instead of the plain colour.
     */
    private final boolean selected;

    /**
     * Takes selected first and variant second, the reverse of the field order.
     */
    public ArrowIconContent(boolean selected, int variant) {
        this.variant = variant;
        this.selected = selected;
    }

    /**
     * Every case repeats the same skip guard before reading any painter, colour scheme or State,
     * so a skipped call touches none of them and still returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Modifier modifier;
        Painter painterResource;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) object;
                // Skips only when the low two bits of the flags are exactly 2 and the composer
                // reports skipping; for example, flags 6 (binary 110) gives 2 and may skip, while
                // flags 3 gives 3 and always draws.
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The State's value is read just below as the Z rotation, so a selected arrow is
                // driven toward 180 and an unselected one toward 0.
                State settingsHolder = FloatAnimation.animate$default(this.selected ? 180.0F : 0.0F, null, null, composer, 0, 30);
                Modifier modifier2 = Modifier.Companion;
                float rotationZ = ((Number) settingsHolder.getValue()).floatValue();
                // At exactly 0 no graphics layer is added and plain Modifier.Companion is used;
                // any other value, including one partway through, wraps it in a layer built from
                // that rotation.
                if (rotationZ != 0.0f) {
                    modifier2 = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier2, 0.0f, 0.0f, 0.0f,
                            0.0f, rotationZ, null, false, 130815);
                }
                // The drop-down arrow vector is built once and cached.
                ImageVector arrowDropDown = IconCache.arrowDropDown;
                if (arrowDropDown == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = VectorDefaults.defaultFillType;
                    SolidBrush brush = new SolidBrush(ColorValue.DEFAULT_FILL);
                    ArrayList pathNodes = new ArrayList<>(32);
                    // Traces a triangle in the 24 by 24 viewport: start at (7,10), line by (5,5)
                    // to (12,15), by (5,-5) to (17,10), then horizontally back to x 7 and close,
                    // so the tip points down.
                    pathNodes.add(new MoveToNode(7.0F, 10.0F));
                    pathNodes.add(new RelativeLineToNode(5.0F, 5.0F));
                    pathNodes.add(new RelativeLineToNode(5.0F, -5.0F));
                    pathNodes.add(new HorizontalToNode(7.0F));
                    pathNodes.add(CloseNode.INSTANCE);
                    ImageVectorBuilder.addPath(builder, pathNodes, brush);
                    arrowDropDown = builder.build();
                    IconCache.arrowDropDown = arrowDropDown;
                }
                IconHelper.Icon(arrowDropDown, "Info",
                        modifier2, 0L, composer, 48, 8);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Variant 1 draws the up arrow from the remix drawables, padded by 18 on every
                // side, with its tint taken from the primary colour.
                painterResource = Launcher.painterResource(R$drawable.ic_remix_arrow_up_s_fill, composer2);
                modifier = Modifier.Companion;
                Modifier modifier3 = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 18);
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                long primaryColor;
                // Both branches read the colour scheme from the composition local at this point,
                // so the colour follows whatever scheme is provided above this content.
                if (this.selected) {
                    // Each colour branch opens its own replace group with a key distinct from the
                    // other branch and closes it with the group end before leaving. The start and end
                    // calls must stay paired on every path.
                    composerImpl4.startReplaceGroup(-1509117271);
                    primaryColor = ColorValue.withAlpha(0.3f, ((FrameTiming) composerImpl4.consume(ColorSchemeKt.getLocalColorScheme())).primaryColor);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.startReplaceGroup(-1509119993);
                    primaryColor = ((FrameTiming) composerImpl4.consume(ColorSchemeKt.getLocalColorScheme())).primaryColor;
                    composerImpl4.endReplaceGroup();
                }
                IconHelper.Icon(painterResource, "Move up", modifier3,
                        primaryColor, composer2, 432, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Variant 2 matches variant 1 but draws the down arrow and uses its own pair of
                // group keys.
                painterResource = Launcher.painterResource(R$drawable.ic_remix_arrow_down_s_fill, composer3);
                modifier = Modifier.Companion;
                Modifier modifier4 = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 18);
                ComposerImpl composerImpl6 = (ComposerImpl) composer3;
                long primaryColor2;
                if (this.selected) {
                    composerImpl6.startReplaceGroup(-1681816974);
                    primaryColor2 = ColorValue.withAlpha(0.3f, ((FrameTiming) composerImpl6.consume(ColorSchemeKt.getLocalColorScheme())).primaryColor);
                    composerImpl6.endReplaceGroup();
                } else {
                    composerImpl6.startReplaceGroup(-1681819696);
                    primaryColor2 = ((FrameTiming) composerImpl6.consume(ColorSchemeKt.getLocalColorScheme())).primaryColor;
                    composerImpl6.endReplaceGroup();
                }
                IconHelper.Icon(painterResource, "Move down", modifier4,
                        primaryColor2, composer3, 432, 0);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer4;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Variant 3 draws the up arrow with no modifier and no padding, tinted from the
                // secondary colour and passed through withAlpha 0.3 when selected; variant 5 is
                // the same apart from its group keys.
                painterResource = Launcher.painterResource(R$drawable.ic_remix_arrow_up_s_fill, composer4);
                ComposerImpl composerImpl8 = (ComposerImpl) composer4;
                long secondaryColor;
                if (this.selected) {
                    composerImpl8.startReplaceGroup(934806120);
                    secondaryColor = ColorValue.withAlpha(0.3f, ((FrameTiming) composerImpl8.consume(ColorSchemeKt.getLocalColorScheme())).secondaryColor);
                    composerImpl8.endReplaceGroup();
                } else {
                    composerImpl8.startReplaceGroup(934803711);
                    secondaryColor = ((FrameTiming) composerImpl8.consume(ColorSchemeKt.getLocalColorScheme())).secondaryColor;
                    composerImpl8.endReplaceGroup();
                }
                // Passes a null modifier and different trailing ints from variants 1 and 2, so
                // none of their padding applies here.
                IconHelper.Icon(painterResource, "Move up", null,
                        secondaryColor, composer4, 48, 4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer5;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Variant 4 is the down-arrow counterpart of variant 3 and follows the same
                // secondary-colour rule.
                painterResource = Launcher.painterResource(R$drawable.ic_remix_arrow_down_s_fill, composer5);
                ComposerImpl composerImpl10 = (ComposerImpl) composer5;
                long secondaryColor2;
                if (this.selected) {
                    composerImpl10.startReplaceGroup(1922901553);
                    secondaryColor2 = ColorValue.withAlpha(0.3f, ((FrameTiming) composerImpl10.consume(ColorSchemeKt.getLocalColorScheme())).secondaryColor);
                    composerImpl10.endReplaceGroup();
                } else {
                    composerImpl10.startReplaceGroup(1922899144);
                    secondaryColor2 = ((FrameTiming) composerImpl10.consume(ColorSchemeKt.getLocalColorScheme())).secondaryColor;
                    composerImpl10.endReplaceGroup();
                }
                IconHelper.Icon(painterResource, "Move down", null,
                        secondaryColor2, composer5, 48, 4);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer6;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                painterResource = Launcher.painterResource(R$drawable.ic_remix_arrow_up_s_fill, composer6);
                ComposerImpl composerImpl12 = (ComposerImpl) composer6;
                long secondaryColor3;
                if (this.selected) {
                    composerImpl12.startReplaceGroup(-1111665321);
                    secondaryColor3 = ColorValue.withAlpha(0.3f, ((FrameTiming) composerImpl12.consume(ColorSchemeKt.getLocalColorScheme())).secondaryColor);
                    composerImpl12.endReplaceGroup();
                } else {
                    composerImpl12.startReplaceGroup(-1111667730);
                    secondaryColor3 = ((FrameTiming) composerImpl12.consume(ColorSchemeKt.getLocalColorScheme())).secondaryColor;
                    composerImpl12.endReplaceGroup();
                }
                IconHelper.Icon(painterResource, "Move up", null,
                        secondaryColor3, composer6, 48, 4);
                return Unit.INSTANCE;
            // Any variant outside 0 to 5 lands here and draws the down arrow with the
            // secondary-colour rule, the same as variant 4.
            default:
                Composer composer7 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer7;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                painterResource = Launcher.painterResource(R$drawable.ic_remix_arrow_down_s_fill, composer7);
                ComposerImpl composerImpl14 = (ComposerImpl) composer7;
                long secondaryColor4;
                if (this.selected) {
                    composerImpl14.startReplaceGroup(1167220704);
                    // Reaches the same result as the other branches in two steps: it reads
                    // secondaryColor, then replaces it with its withAlpha 0.3 form.
                    FrameTiming frameTiming = (FrameTiming) composerImpl14.consume(ColorSchemeKt.getLocalColorScheme());
                    secondaryColor4 = frameTiming.secondaryColor;
                    secondaryColor4 = ColorValue.withAlpha(0.3f, secondaryColor4);
                    composerImpl14.endReplaceGroup();
                } else {
                    composerImpl14.startReplaceGroup(1167218295);
                    FrameTiming frameTiming = (FrameTiming) composerImpl14.consume(ColorSchemeKt.getLocalColorScheme());
                    secondaryColor4 = frameTiming.secondaryColor;
                    composerImpl14.endReplaceGroup();
                }
                IconHelper.Icon(painterResource, "Move down", null,
                        secondaryColor4, composer7, 48, 4);
                return Unit.INSTANCE;
        }
    }
}
