/*
 * Holds the arguments for one ItemHost.FilterButton call and replays that call each time it is
 * invoked with a composer, so the same button can be drawn again with identical inputs, and it
 * returns Unit.
 */
package app.ui.support;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextLayoutAction implements Function2 {
    public final ImageVector endStyle;
    public final Modifier layoutParams;
    public final int maxLines;
    public final int minLines;
    public final boolean singleLine;
    public final boolean softWrap;
    public final Provider2 startStyle;
    public final ImageVector textProvider;
    public final String value;

    /**
     * Stores each argument unchanged, and neither int is checked or adjusted here.
     */
    public TextLayoutAction(String str, boolean z, Provider2 provider2, Modifier composeContext, ImageVector imageVector, ImageVector imageVector2, boolean z2, int i, int i2) {
        this.value = str;
        this.singleLine = z;
        this.startStyle = provider2;
        this.layoutParams = composeContext;
        this.textProvider = imageVector;
        this.endStyle = imageVector2;
        this.softWrap = z2;
        this.maxLines = i;
        this.minLines = i2;
    }

    /**
     * The first argument must be the composer, and the second is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException at this cast.
        Composer composer = (Composer) obj;
        // The lowest bit of maxLines is always set before conversion. minLines passes through
        // unchanged.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
        int i = this.minLines;
        // Arguments keep the constructor's order, except that the composer is inserted between
        // softWrap and the two ints.
        ItemHost.FilterButton(this.value, this.singleLine, this.startStyle, this.layoutParams, this.textProvider, this.endStyle, this.softWrap, composer, interleaveBits, i);
        return Unit.INSTANCE;
    }
}
