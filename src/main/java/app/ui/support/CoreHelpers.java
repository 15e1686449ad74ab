/*
 * Static entry points for Kotlin screens that drive the composer by hand: an equality test for
 * remembered values, and material3 IconButton. iconButton passes its arguments straight through
 * and puts null in the shape position, so whether the default shape applies depends on the
 * defaults mask the caller gives. The callers' masks must stay laid out for IconButton's full
 * parameter list, or the arguments are read from the wrong slots.
 */
package app.ui.support;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls that Kotlin screens composing by hand (with the composer passed explicitly) cannot make
 * themselves: a composable such as material3 IconButton is only callable that way from Java.
 */
public final class CoreHelpers {
    /**
     * Private constructor, so the class only carries its static members.
     */
    private CoreHelpers() {
    }

    /** Null-safe equals, as the emitted code compares a remembered slot with a new value. */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls compare equal and a null never equals a non-null; otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    /**
     * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) with the
     * caller's change and defaults masks.
     */
    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled,
            IconButtonColors colors, MutableInteractionSource interactionSource,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
            int defaults) {
        // material3 1.4: IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content);
        // the callers' masks already place content at parameter 6 and mark shape (bit 5) defaulted.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer,
                changed, defaults);
    }
}
