/*
 * Immutable value holding optional fade, slide, change-size and scale specs, a hold flag and a map
 * of further effects. equals, hashCode and toString cover all six fields, so instances with equal
 * parts behave alike as map keys or compared state.
 */
package app.ui.support;

import androidx.compose.animation.Fade;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final Fade fade;
    public final Slide slide;
    public final ChangeSizeData changeSize;
    public final ScaleData scale;
    public final boolean hold;
    /**
     * Must be non-null: hashCode calls its hashCode without a null check, though equals tolerates
     * null.
     */
    public final Map effectsMap;

    public TransitionData(Fade fade, Slide slide, ChangeSizeData changeSizeData, ScaleData scale, boolean hold, Map map) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSizeData;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = map;
    }

    /**
     * Bits of i drop arguments. 1, 2, 4 and 8 null out fade, slide, changeSize and scale. 16 makes
     * hold false, and true when clear. 32 swaps the map for an empty one. For example, i = 17
     * gives fade null and hold false.
     */
    public TransitionData(Fade fade, Slide slide, ChangeSizeData changeSizeData, ScaleData scaleData, LinkedHashMap linkedHashMap, int i) {
        this((i & 1) != 0 ? null : fade,
            (i & 2) != 0 ? null : slide,
            (i & 4) != 0 ? null : changeSizeData,
            (i & 8) != 0 ? null : scaleData,
            (i & 16) == 0,
            (i & 32) != 0 ? MapsKt.emptyMap() : linkedHashMap
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // Each object field is compared with null-safe equality, so two null fades match; hold
        // compares by value.
        return Intrinsics.areEqual(this.fade, transitionData.fade) && Intrinsics.areEqual(this.slide, transitionData.slide) && Intrinsics.areEqual(this.changeSize, transitionData.changeSize) && Intrinsics.areEqual(this.scale, transitionData.scale) && this.hold == transitionData.hold && Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        Fade fade = this.fade;
        // A 31-multiplier chain starting from fade, where each null field adds 0; hold and
        // effectsMap are mixed in last.
        int hashCode = (fade == null ? 0 : fade.hashCode()) * 31;
        Slide slide = this.slide;
        int hashCode2 = (hashCode + (slide == null ? 0 : slide.hashCode())) * 31;
        ChangeSizeData changeSize = this.changeSize;
        int hashCode3 = (hashCode2 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        ScaleData scale = this.scale;
        // CodeUtils.hashBoolean folds hold into the running value, and effectsMap's hash is added
        // on top of that.
        return this.effectsMap.hashCode() + CodeUtils.hashBoolean((hashCode3 + (scale != null ? scale.hashCode() : 0)) * 31, 31, this.hold);
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
