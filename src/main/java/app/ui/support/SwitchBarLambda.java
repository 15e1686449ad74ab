/*
 * Holds the arguments of one SwitchBar call so the Compose runtime can run that call again when
 * its scope is invalidated. The runtime invokes it with a composer and a boxed Integer. The
 * Integer is unboxed and dropped. SwitchBar then gets the five stored values, that composer, the
 * stored flags passed through updateChangedFlags, and the stored defaults mask unchanged, so a
 * parameter defaulted on the first call is defaulted again.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CursorUtils.SwitchBar: recomposition calls SwitchBar again with the captured
 * arguments (the summary after defaulting), the caller's changed flags with bit 0 set, and the
 * caller's default mask.
 */
public final class SwitchBarLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final String title;
    public final String summary;
    public final Function1 onCheckChange;
    public final int changed;
    public final int defaults;

    public SwitchBarLambda(Modifier modifier, boolean checked, String title, String summary, Function1 onCheckChange, int changed, int defaults) {
        this.modifier = modifier;
        this.checked = checked;
        this.title = title;
        this.summary = summary;
        this.onCheckChange = onCheckChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CursorUtils.SwitchBar(this.modifier, this.checked, this.title, this.summary, this.onCheckChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
