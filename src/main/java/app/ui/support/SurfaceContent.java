/*
 * Composes a surface as a layout node. It first adjusts the background color for elevation when an
 * overlay applies. It then chains a shadow, an optional border, a background with the color and
 * shape, a semantics wrapper and a pointer-input element onto the modifier. The constructor
 * captures modifier, shape, color, both elevations, border and content, and invoke reads them on
 * each composition. The node follows Compose's reusable-node sequence: start, create or reuse, set
 * measure policy, locals, compound key and modifier, compose content, end.
 */
package app.ui.support;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.ui.support.a79;
import app.ui.support.cx9;
import app.ui.support.g21;
import app.ui.support.gn3;
import app.ui.support.h02;
import app.ui.support.hb8;
import app.ui.support.i21;
import app.ui.support.ij2;
import app.ui.support.jg0;
import app.ui.support.k11;
import app.ui.support.lh5;
import app.ui.support.nl8;
import app.ui.support.ou6;
import app.ui.support.pb5;
import app.ui.support.qp6;
import app.ui.support.r79;
import app.ui.support.vz3;
import app.ui.support.xc3;
import app.ui.support.xd1;
import app.ui.support.xt8;
import app.ui.support.yd1;
import app.ui.support.zt8;

public final class SurfaceContent extends LambdaBase implements xc3 {
    final long color;
    final xc3 content;
    final Modifier modifier;
    final float absoluteElevation;
    final ButtonBorder border;
    final float elevation;
    final Shape shape;

    public SurfaceContent(Modifier modifier, ColorState colorState, long color, float f, ButtonBorder buttonBorder, float f2, xc3 function2) {
        super(2);
        this.modifier = modifier;
        this.shape = colorState;
        this.color = color;
        this.absoluteElevation = f;
        this.border = buttonBorder;
        this.elevation = f2;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerMarker = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low bits equal to 2 mean the caller reports no change; any other value forces the body
        // to run.
        boolean shouldCompose = (changed & 3) != 2;
        ComposerImpl composer = (ComposerImpl) composerMarker;
        boolean composing = (shouldCompose || !composer.getSkipping());
        Unit unit = Unit.INSTANCE;
        if (composing) {
            Modifier modifier = this.modifier;
            Shape shape = this.shape;
            long color = this.color;
            // Read from a composition local; a null overlay leaves the color exactly as given.
            h02 elevationOverlay = (h02) composer.consume(ij2.OooO00o);
            float absoluteElevation = this.absoluteElevation;
            // The color is adjusted for elevation only when it equals the local color and an overlay is present.
            if (k11.OooO0OO(color, ((g21) composer.consume(i21.OooO00o)).OooO0OO()) && elevationOverlay != null) {
                // The two branches use distinct replace-group keys, so their slot contents stay
                // apart when the branch taken changes between compositions.
                composer.startReplaceGroup(1082922676);
                color = elevationOverlay.OooO00o(color, absoluteElevation, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1082990783);
                composer.endReplaceGroup();
            }
            ButtonBorder border = this.border;
            // The shadow is chained first, so it wraps the border and background that follow it in
            // the modifier chain.
            Modifier shadowModifier = qp6.OooOoo(modifier, this.elevation, shape, 24);
            Modifier borderModifier;
            // A null border adds no border element; the constant lh5.OooOOO0 is chained in its
            // place.
            if (border != null) {
                xt8 brush = border.brush;
                borderModifier = new BorderModifierNodeElement(border.width, brush, shape);
            } else {
                borderModifier = lh5.OooOOO0;
            }
            Modifier surfaceModifier = hb8.OooO00o(nl8.OooOoO0(LayoutModifiers.background(shadowModifier.then(borderModifier), color, shape), shape),
                    false, ContentTypeFactory.SURFACE_SEMANTICS);
            a79 pointerHandler = new a79(2, null);
            androidx.compose.ui.input.pointer.PointerEvent state = PointerInputModifiers.defaultModifier;
            // The pointer-input element is keyed on Unit with no second key, so key changes never
            // restart its handler across recompositions.
            Modifier inputModifier = surfaceModifier.then(new SuspendPointerInputElement(unit, null, new r79(pointerHandler), 6));
            xc3 content = this.content;
            pb5 measurePolicy = jg0.OooO0Oo(gn3.OooOOO, true);
            // The compound key hash and the current composition locals are captured before the
            // node starts, so they describe this position in the tree.
            int groupKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = cx9.OooooOo(composer, inputModifier);
            vz3 nodeFactory = yd1.OooO0O0;
            composer.startReusableNode();
            // On first insertion at this position a new node is built from the factory; otherwise
            // the existing node is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ou6.OooOoo(measurePolicy, composer, yd1.OooO0o);
            ou6.OooOoo(locals, composer, yd1.OooO0o0);
            xd1 keySetter = yd1.OooO0oO;
            // The compound key is written only on insertion or when the stored value differs from
            // the current hash, which avoids a redundant update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                zt8.OooOo00(groupKey, composer, groupKey, keySetter);
            }
            ou6.OooOoo(materialized, composer, yd1.OooO0Oo);
            // Content is composed between node start and endNode, so whatever it emits becomes
            // this node's children; the 0 passes no change flags.
            content.invoke(composer, 0);
            composer.endNode();
            return unit;
        }
        // Nothing changed and skipping is allowed, so the composer jumps over the stored group and
        // keeps the previous output.
        composer.skipToGroupEnd();
        return unit;
    }
}
