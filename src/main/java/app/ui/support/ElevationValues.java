/*
 * Holds six elevations, one per component state, and turns them into composable State. Without a
 * ConfigProvider, rememberElevation returns a remembered state fixed at the default elevation.
 * With one, it launches an InteractionCollectLambda over the provider and a remembered list. It
 * then picks a target elevation from the enabled flag and the list's single entry, and a second
 * LaunchedEffect keyed by that target drives a remembered AnimatableValue.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;

public final class ElevationValues {
    public final float defaultElevation;
    public final float disabledElevation;
    public final float draggedElevation;
    public final float focusedElevation;
    public final float hoveredElevation;
    public final float pressedElevation;

    /**
     * Parameters come in the order default, dragged, pressed, hovered, focused, disabled, which
     * differs from the field declaration order, so callers must pass them in that order.
     */
    public ElevationValues(float f, float f2, float f3, float f4, float f5, float f6) {
        this.defaultElevation = f;
        this.draggedElevation = f2;
        this.pressedElevation = f3;
        this.hoveredElevation = f4;
        this.focusedElevation = f5;
        this.disabledElevation = f6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ElevationValues)) {
            return false;
        }
        ElevationValues elevationValues = (ElevationValues) obj;
        return DensityValue.isEqual(this.defaultElevation, elevationValues.defaultElevation) && DensityValue.isEqual(this.draggedElevation, elevationValues.draggedElevation) && DensityValue.isEqual(this.pressedElevation, elevationValues.pressedElevation) && DensityValue.isEqual(this.hoveredElevation, elevationValues.hoveredElevation) && DensityValue.isEqual(this.focusedElevation, elevationValues.focusedElevation) && DensityValue.isEqual(this.disabledElevation, elevationValues.disabledElevation);
    }

    public final int hashCode() {
        // Mixes default, dragged, pressed and hovered, then adds disabled; focusedElevation is
        // left out. Values that differ only in focus therefore share a hash, but equal values
        // still hash alike.
        return Float.hashCode(this.disabledElevation) + HashUtils.combine(HashUtils.combine(HashUtils.combine(Float.hashCode(this.defaultElevation) * 31, this.draggedElevation, 31), this.pressedElevation, 31), this.hoveredElevation, 31);
    }

    public final State rememberElevation(boolean z, ConfigProvider configProvider, Composer emptyMarker3, int i) {
        float f;
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        composerImpl.startReplaceGroup(-1763481333);
        Object observableValue = Composer.Companion.getEmpty();
        float f2 = this.defaultElevation;
        // With no provider there are no interactions, so z is ignored and the default elevation is
        // remembered once. Both open groups are closed before the early return.
        if (configProvider == null) {
            composerImpl.startReplaceGroup(167750219);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == observableValue) {
                rememberedValue = SnapshotStateKt.mutableStateOf(new DensityValue(f2), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueWritable valueWritable = (ValueWritable) rememberedValue;
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(false);
            return valueWritable;
        }
        composerImpl.startReplaceGroup(167823255);
        composerImpl.endReplaceGroup(false);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (rememberedValue2 == observableValue) {
            rememberedValue2 = new NodeMutableList();
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        NodeMutableList nodeMutableList = (NodeMutableList) rememberedValue2;
        boolean z2 = true;
        // z4 is true when the caller's flags mark configProvider as changed (32 under mask 48), or
        // when the flags leave it open and the composer sees a new instance; the collector block
        // is then rebuilt.
        boolean z3 = ((i & 112) ^ 48) > 32 && composerImpl.changedInstance(configProvider);
        if ((i & 48) != 32) {
            z2 = false;
        }
        boolean z4 = z3 | z2;
        Object rememberedValue3 = composerImpl.rememberedValue();
        if (z4 || rememberedValue3 == observableValue) {
            rememberedValue3 = new InteractionCollectLambda(configProvider, nodeMutableList, null);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        EffectsKt.LaunchedEffect(configProvider, (EffectBlock) rememberedValue3, composerImpl, 0);
        // singleOrNull gives null for an empty list and for two or more entries. For example, if
        // enabled with a single DragStartState entry, the target is draggedElevation; with two
        // entries it falls back to the default.
        Tagged9 tagged9 = (Tagged9) CollectionUtils2.singleOrNull(nodeMutableList);
        // Disabled is checked first, so it overrides any interaction.
        if (!z) {
            f = this.disabledElevation;
        } else if (tagged9 instanceof DragStartState) {
            f = this.draggedElevation;
        } else if (tagged9 instanceof EmptyMarkerImpl) {
            f = this.hoveredElevation;
        } else if (tagged9 instanceof TriangleState) {
            f = this.pressedElevation;
        } else {
            f = tagged9 instanceof FocusEnterState ? this.focusedElevation : f2;
        }
        Object rememberedValue4 = composerImpl.rememberedValue();
        if (rememberedValue4 == observableValue) {
            // Created once with the first target; later targets reach it through the effect below
            // instead of recreating it.
            rememberedValue4 = new AnimatableValue(new DensityValue(f), ColorSchemePairs.tertiaryPair, null, 12);
            composerImpl.updateRememberedValue(rememberedValue4);
        }
        AnimatableValue animatableValue = (AnimatableValue) rememberedValue4;
        DensityValue densityValue = new DensityValue(f);
        boolean changed = composerImpl.changed(animatableValue) | composerImpl.changed(f) | ((((i & 14) ^ 6) > 4 && composerImpl.changed(z)) || (i & 6) == 4) | !((((i & 896) ^ 384) <= 256 || !composerImpl.changedInstance(this)) && (i & 384) != 256) | composerImpl.changed(tagged9);
        Object rememberedValue5 = composerImpl.rememberedValue();
        if (changed || rememberedValue5 == observableValue) {
            rememberedValue5 = new ElevationEditState(animatableValue, f, z, this, tagged9, null);
            composerImpl.updateRememberedValue(rememberedValue5);
        }
        // Keyed only by the target, so the effect restarts when f changes; a block rebuilt above
        // for other input changes runs only at such a restart.
        EffectsKt.LaunchedEffect(densityValue, (EffectBlock) rememberedValue5, composerImpl, 0);
        // Callers receive the animation's state, so they read the animated elevation rather than f
        // itself.
        AnimationState animationState = animatableValue.animationState;
        composerImpl.endReplaceGroup(false);
        return animationState;
    }
}
