/*
 * One shared CoroutineScopeHolder with ItemPaddingMedium in the first and third arguments and zero
 * in the others.
 */
package app.ui.support;

public abstract class DefaultPadding {
    public static final CoroutineScopeHolder DEFAULT_PADDING;

    static {
        DEFAULT_PADDING = new CoroutineScopeHolder(DropdownMenuKt.ItemPaddingMedium, 0, DropdownMenuKt.ItemPaddingMedium, 0);
    }
}
