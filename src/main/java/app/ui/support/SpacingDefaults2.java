/*
 * Holds a spacing constant of 10 and two padded modifiers built from it once, when the class
 * initializes.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;

public abstract class SpacingDefaults2 {
    public static final float DefaultSpacing = (float) 10;
    public static final float Spacing;
    public static final Modifier BottomPaddingModifier;
    public static final Modifier TopPaddingModifier;

    static {
        float f = DefaultSpacing;
        // Spacing is assigned before the modifiers below, because both read it.
        Spacing = f;
        Modifier modifier = Modifier.Companion;
        // The top variant passes Spacing as the first padding value and 0 as the second. The
        // bottom variant swaps them.
        TopPaddingModifier = LayoutModifiers.padding(ModifierSync.semantics(androidx.compose.ui.layout.OooO00o.OooO0O0(modifier, new ServiceDispatcher(0)), true, new StringResolver(0)), Spacing, 0.0f);
        BottomPaddingModifier = LayoutModifiers.padding(ModifierSync.semantics(androidx.compose.ui.layout.OooO00o.OooO0O0(modifier, new ServiceDispatcher(1)), true, new StringResolver(0)), 0.0f, Spacing);
    }
}
