/*
 * Pairs the shared default font lambda with its own slot list, both fixed at construction.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FontRun extends AbstractKeyedValue implements EmptyMarker15 {

    public final ComposableLambda defaultFont;

    public final SlotList slots;

    public FontRun(DialogNavigator dialog) {
        super(dialog);

        ComposableLambda defaultFont = FontRunDefaults.DEFAULT_FONT;
        // Each instance gets a new list; only the lambda is shared.
        SlotList slots = new SlotList(7);
        this.slots = slots;
        this.defaultFont = defaultFont;
    }
}
