package app.ui.support;

public abstract class SpacingDefaults2 {
    public static final float DefaultSpacing = (float) 10;
    public static final float Spacing;
    public static final ComposeSlot BottomPaddingModifier;
    public static final ComposeSlot TopPaddingModifier;

    static {
        // Spacing must be assigned before the two modifiers below read it. Both modifiers use 10.
        float f = DefaultSpacing;
        Spacing = f;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Both modifiers share the same semantics setup and differ in which padding argument
        // receives Spacing and in the trailing flag.
        TopPaddingModifier = androidx.compose.foundation.layout.OooO00o.OooOOO0(ModifierSync.semantics(androidx.compose.ui.layout.OooO00o.OooO0O0(modifier, new ServiceDispatcher(0)), true, new StringResolver(0)), Spacing, 0.0f, 2);
        BottomPaddingModifier = androidx.compose.foundation.layout.OooO00o.OooOOO0(ModifierSync.semantics(androidx.compose.ui.layout.OooO00o.OooO0O0(modifier, new ServiceDispatcher(1)), true, new StringResolver(0)), 0.0f, Spacing, 1);
    }
}
