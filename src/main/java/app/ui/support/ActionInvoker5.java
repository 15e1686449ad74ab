/*
 * Captures every argument of one SlotContent.render call so the composition runtime can replay
 * that call later through the two-argument invoke. The constructor stores the nine values
 * unchanged. invoke casts its first argument to the Composer, ignores the second, forwards the
 * captured values with adjusted change flags, and returns Unit.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.runtime.Composer;

public final class ActionInvoker5
implements Function2 {
    public final ContentLambda content;
    public final ItemModifier modifier;
    public final ContentLambda leadingContent;
    public final ContentLambda trailingContent;
    public final float spacing;
    public final StyleSpec style;
    public final ThemeSpec theme;
    /**
     * Flag bits from the original call. invoke ORs in 1 and passes the copy through
     * RecomposeFlags.updateChanged, so this field never changes and each replay starts from the
     * same bits.
     */
    public final int changed;
    public final int defaults;

    public ActionInvoker5(ContentLambda content, ItemModifier modifier, ContentLambda leadingContent, ContentLambda trailingContent, float spacing, StyleSpec style, ThemeSpec theme, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.spacing = spacing;
        this.style = style;
        this.theme = theme;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Re-runs the composable with the captured arguments.
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int updatedChanged = RecomposeFlags.updateChanged(this.changed | 1);
        SlotContent.render(this.content, this.modifier, this.leadingContent, this.trailingContent, this.spacing, this.style, this.theme, composer, updatedChanged, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
