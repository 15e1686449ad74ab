package app.ui.support;


import kotlin.Unit;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
/**
 * Applies the wrapped provider to a lambda receiver. The implementation depends on {@code kind}.
 */
public final class ActionDispatcher4 implements Function1 {
    public final int kind;
    public final Provider2 action;

    public ActionDispatcher4(int kind, Provider2 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Every branch casts value and the provider result to the types its kind expects, so a kind
     * paired with the wrong provider throws ClassCastException. All kinds except 7, 8 and the
     * default return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        Object result = Unit.INSTANCE;
        Provider2 provider = action;
        switch (kind) {
            case 0:
                ((GraphicsLayerScope) value).setTranslationX(((Number) provider.invoke()).floatValue());
                return result;
            case 1:
                ((GraphicsLayerScope) value).setTranslationX(((Number) provider.invoke()).floatValue());
                return result;
            case 2:
                ((Boolean) value).booleanValue();
                provider.invoke();
                return result;
            case 3:
                DrawBridges.drawRect((androidx.compose.ui.graphics.drawscope.DrawScope) value, ColorValue.unbox(provider.invoke()));
                return result;
            case 4: {
                Throwable error = (Throwable) value;
                provider.invoke();
                return result;
            }
            case 5: {
                Offset packing = (Offset) value;
                provider.invoke();
                return result;
            }
            case 6: {
                SemanticsPropertyReceiver scrollCallback = (SemanticsPropertyReceiver) value;
                Object provided = provider.invoke();
                // A NaN from the provider counts as absent and becomes 0, so the range info always
                // holds a number. For example, NaN gives 0.0 and 0.4 stays 0.4.
                Float f = (Float) (Float.isNaN(((Number) provided).floatValue()) ? null : provided);
                float floatValue2 = f != null ? f.floatValue() : 0.0f;
                // The current value is placed in the fixed range 0 to 1.
                SemanticsPropertiesKt.setProgressBarRangeInfo(scrollCallback, new ProgressBarRangeInfo(floatValue2, RangesKt.rangeTo(0.0f, 1.0f), 0));
                return result;
            }
            case 7:
                // Kinds 7 and 8 pass the provider's result through, and both throw if value is
                // null.
                // The lambda's parameter type (named ItemState) stands nowhere; only the null check is kept.
                Intrinsics.checkNotNullParameter(value, "it");
                return provider.invoke();
            case 8:
                Intrinsics.checkNotNullParameter(value, "it");
                return provider.invoke();
            case 9:
                Intrinsics.checkNotNullParameter((String) value, "it");
                provider.invoke();
                return result;
            // Any unlisted kind, including negatives, lands here. value must be a non-null Float,
            // and the result is the provider's number boxed as a Float.
            default:
                ((Float) value).floatValue();
                return Float.valueOf(((Number) provider.invoke()).floatValue());
        }
    }
}
