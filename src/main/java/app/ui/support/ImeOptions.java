/*
 * Immutable value object grouping six input-method settings: a single-line flag, a capitalization
 * code, an autocorrect flag, a keyboard type code, an IME action code and a list of hint locales.
 * Equality, hashing and printing all cover the same fields in the same order. The text form names
 * each integer code through a separate helper rather than printing the raw number. The shared
 * Default instance gives callers one preset value to compare against or start from.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.fontscaling.MathUtils;
public final class ImeOptions {
    public static final ImeOptions Default;
    public final boolean autoCorrect;
    public final int capitalization;
    public final LocaleList2 hintLocales;
    public final int imeAction;
    public final int keyboardType;
    public final boolean singleLine;

    static {
        // Arguments follow constructor order, so Default is not single-line, uses capitalization
        // 0, keyboard type 1 and IME action 1, has autocorrect on and has empty hint locales.
        Default = new ImeOptions(false, 0, true, 1, 1, LocaleList2.EMPTY);
    }

    /**
     * Parameter order differs from field declaration order: autoCorrect comes third, after
     * capitalization.
     */
    public ImeOptions(boolean z, int i, boolean z2, int i2, int i3, LocaleList2 localeList2) {
        this.singleLine = z;
        this.capitalization = i;
        this.autoCorrect = z2;
        this.keyboardType = i2;
        this.imeAction = i3;
        this.hintLocales = localeList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) obj;
        // Intrinsics.areEqual is null-tolerant, so two instances whose hint locales are both null
        // still compare equal.
        return this.singleLine == imeOptions.singleLine && this.capitalization == imeOptions.capitalization && this.autoCorrect == imeOptions.autoCorrect && this.keyboardType == imeOptions.keyboardType && this.imeAction == imeOptions.imeAction && Intrinsics.areEqual(this.hintLocales, imeOptions.hintLocales);
    }

    @Override
    public final int hashCode() {
        // The hash starts from singleLine times 31 and folds in each field in the order equals
        // compares them, using 961 (31 squared) before the locales.
        int iHashCode = Boolean.hashCode(this.singleLine) * 31;
        int i = BooleanHashMixer.mix(HashMixer.mix(this.capitalization, iHashCode, 31), 31, this.autoCorrect);
        int i2 = HashMixer.mix(this.keyboardType, i, 31);
        int i3 = HashMixer.mix(this.imeAction, i2, 961);
        // Reads hintLocales.locales directly, so hashing needs a non-null hintLocales.
        return this.hintLocales.locales.hashCode() + i3;
    }

    @Override
    public final String toString() {
        // The platformImeOptions=null part is fixed text, not a field value.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + ((Object) CapitalizationNames.describe(this.capitalization)) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + ((Object) MathUtils.describeKeyboardType(this.keyboardType)) + ", imeAction=" + ((Object) IntHolder.describeImeAction(this.imeAction)) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ')';
    }
}
