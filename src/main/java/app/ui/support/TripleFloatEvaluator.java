/*
 * Interpolates between two HsvColor2 values for animations by blending hue, saturation and value
 * separately and linearly at fraction f.
 */
package app.ui.support;

import android.animation.TypeEvaluator;

public final class TripleFloatEvaluator implements TypeEvaluator {
    public final HsvColor2 scratch = new HsvColor2();
    public static final TripleFloatEvaluator INSTANCE = new TripleFloatEvaluator();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        HsvColor2 hsvColor2 = (HsvColor2) obj;
        HsvColor2 hsvColor22 = (HsvColor2) obj2;
        float lerp = AnimUtils.lerp(hsvColor2.hue, hsvColor22.hue, f);
        float lerp2 = AnimUtils.lerp(hsvColor2.saturation, hsvColor22.saturation, f);
        float lerp3 = AnimUtils.lerp(hsvColor2.value, hsvColor22.value, f);
        // Writes into one shared scratch object and returns it, so each result is overwritten by
        // the next evaluate call, including calls from other users of INSTANCE.
        HsvColor2 hsvColor23 = this.scratch;
        hsvColor23.hue = lerp;
        hsvColor23.saturation = lerp2;
        hsvColor23.value = lerp3;
        return hsvColor23;
    }
}
