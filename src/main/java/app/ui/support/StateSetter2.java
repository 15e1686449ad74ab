/*
 * A single callback type whose mode, fixed at construction, selects which branch of invoke runs
 * against one shared MutableState. The argument's expected type depends on the mode, so passing
 * the wrong type throws ClassCastException at the cast. Some branches write the state and others
 * only read it.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import android.graphics.Color;

public final class StateSetter2 implements Function1 {
    public final int mode;
    public final MutableState state;

    public StateSetter2(MutableState mutableValue, int mode) {
        this.mode = mode;
        this.state = mutableValue;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object state) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableValue = this.state;
        // Each branch checks its argument for null before touching the state, so a null argument
        // leaves the state unchanged.
        switch (this.mode) {
            case 0:
                TriggerEvent it = (TriggerEvent) state;
                NullChecks.checkNotNull(it, "it");
                mutableValue.setValue(Boolean.TRUE);
                return unit;
            case 1:
                ContentDrawReceiver receiver = (ContentDrawReceiver) state;
                NullChecks.checkNotNull(receiver, "$this$drawWithContent");
                // Content is drawn only while the state holds TRUE, and the cast requires the
                // state to hold a Boolean.
                if (((Boolean) mutableValue.getValue()).booleanValue()) {
                    ((DrawScopeImpl) receiver).drawContent();
                }
                return unit;
            case 2:
                HsvColor color = (HsvColor) state;
                NullChecks.checkNotNull(color, "color");
                float[] fArr = {color.hue, color.saturation, color.value};
                // Alpha is multiplied by 255 and truncated, so 0.5 becomes 127; HSVToColor packs
                // it with hue, saturation and value into one ARGB int.
                mutableValue.setValue(Integer.valueOf(Color.HSVToColor((int) (color.alpha * 255), fArr)));
                return unit;
            case 3:
                Boolean bool = (Boolean) state;
                bool.booleanValue();
                mutableValue.setValue(bool);
                return unit;
            case 4:
                PackedValue packed = (PackedValue) state;
                NullChecks.checkNotNull(packed, "it");
                int intValue = ((Number) mutableValue.getValue()).intValue();
                MutableState mutableValue2 = mutableValue;
                // The size is stored only while the state is zero, so after the first non-zero
                // write later calls change nothing; the 0xFFFFFFFFL mask keeps the low 32 bits of
                // packedSize before the int cast.
                if (intValue == 0) {
                    mutableValue2.setValue(Integer.valueOf((int) (0xFFFFFFFFL & packed.packedSize())));
                }
                return unit;
            case 5:
                String it2 = (String) state;
                NullChecks.checkNotNull(it2, "it");
                mutableValue.setValue(it2);
                return unit;
            // Any mode outside 0 to 5 repeats mode 4's store-once size logic.
            default:
                PackedValue packed2 = (PackedValue) state;
                NullChecks.checkNotNull(packed2, "it");
                int intValue2 = ((Number) mutableValue.getValue()).intValue();
                MutableState mutableValue3 = mutableValue;
                if (intValue2 == 0) {
                    mutableValue3.setValue(Integer.valueOf((int) (0xFFFFFFFFL & packed2.packedSize())));
                }
                return unit;
        }
    }
}
