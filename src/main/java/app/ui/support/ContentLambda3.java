/*
 * Holds the arguments of one render call and replays them as a two-argument function taking a
 * composer and an int. Each invoke passes the ten captured values, the given composer and an
 * adjusted change mask to Intrinsics.render, then returns Unit. The fields are set once in the
 * constructor and never changed, so repeated invokes reuse the same arguments.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Both type branches run identical code, so the type value does not change what is rendered.
 */
public final class ContentLambda3 implements Function2 {
    /**
     * Selects the switch branch in invoke: 0 takes the first case and any other value the default.
     */
    public final int type;
    public final Provider2 provider;
    public final Modifier modifier;
    public final GlideRequestType requestType;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final ItemList items;
    public final ImageOptions options;
    public final Function1 onItem;
    public final Painter painter;
    public final ComposableLambda content;
    /**
     * Change mask from the constructor; invoke ORs in bit 0 before passing it to
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * The constructor takes changed before type, which is the reverse of the field order.
     */
    public ContentLambda3(Provider2 provider, Modifier modifier, GlideRequestType requestType, Function2 firstContent, Function2 secondContent, ItemList items, ImageOptions options, Function1 onItem, Painter painter, ComposableLambda composableLambda, int i, int i2) {
        // type comes from the last constructor parameter and changed from the one before it, so
        // swapping them at a call site would put the mask into type.
        this.type = i2;
        this.provider = provider;
        this.modifier = modifier;
        this.requestType = requestType;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.items = items;
        this.options = options;
        this.onItem = onItem;
        this.painter = painter;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The second argument is unboxed and then unused. A null there would still throw.
                Composer Composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of changed is forced on before it passes through updateChangedFlags. For
                // example, changed 6 becomes 7 and changed 7 stays 7.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The fields are copied into locals in the order that render takes them.
                Provider2 provider2 = this.provider;
                Modifier modifier = this.modifier;
                GlideRequestType requestType = this.requestType;
                Function2 firstContent = this.firstContent;
                Function2 secondContent = this.secondContent;
                ItemList items = this.items;
                ImageOptions options = this.options;
                Function1 onItem = this.onItem;
                Painter painter = this.painter;
                ComposableLambda composableLambda = this.content;
                // Renders again with the same captured arguments, using the composer that was
                // passed in.
                Intrinsics.render(provider2, modifier, requestType, firstContent, secondContent, items, options, onItem, painter, composableLambda, Composer, interleaveBits);
                return Unit.INSTANCE;
            // The default branch covers every type other than 0 and repeats case 0 step for step,
            // so an edit to one branch has to be made in the other too to keep them matching.
            default:
                // The cast throws ClassCastException if the first argument is not a Composer.
                Composer EmptyMarker32 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This is the same forced bit 0 as in case 0: with changed 0, the value passed to
                // updateChangedFlags is 1.
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Provider2 provider22 = this.provider;
                Modifier modifier2 = this.modifier;
                GlideRequestType requestType2 = this.requestType;
                Function2 firstContent2 = this.firstContent;
                Function2 secondContent2 = this.secondContent;
                ItemList items2 = this.items;
                ImageOptions options2 = this.options;
                Function1 onItem2 = this.onItem;
                Painter painter2 = this.painter;
                ComposableLambda composableLambda2 = this.content;
                // The composer and flags go last, after the ten captured values, in the same
                // positions as in case 0.
                Intrinsics.render(provider22, modifier2, requestType2, firstContent2, secondContent2, items2, options2, onItem2, painter2, composableLambda2, EmptyMarker32, interleaveBits2);
                return Unit.INSTANCE;
        }
    }
}
