/*
 * Builds the body of a dropdown menu: one header item whose label and action come from
 * onItemSelected and enabled, then one item per entry of items, each built from the option and
 * onDismiss. invoke takes the menu scope, the Composer and an int of flags, and returns Unit. The
 * two actions are held in replaceable groups so they survive recomposition. style is handed to
 * every action.
 */
package app.ui.support;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.Iterator;
import java.util.List;

public final class DropdownMenuContent implements TriFunction {
    public final Action onDismiss;
    public final boolean enabled;
    public final Action onItemSelected;
    /**
     * Each element is cast to MenuOption inside invoke, so an element of another type throws
     * ClassCastException while the menu composes.
     */
    public final List items;
    public final ValueWritable style;

    /**
     * The parameter order differs from the field order: function1 becomes onItemSelected and
     * function12 becomes onDismiss, so swapping them compiles but wires the actions wrongly.
     */
    public DropdownMenuContent(List list, Action function1, Action function12, ValueWritable valueWritable, boolean z) {
        this.onItemSelected = function1;
        this.enabled = z;
        this.items = list;
        this.style = valueWritable;
        this.onDismiss = function12;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyMarker14 emptyMarker14 = (EmptyMarker14) obj;
        Composer emptyMarker3 = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        NullChecks.checkParameterNotNull(emptyMarker14, "$this$DropdownMenu");
        // Work is skipped only when the masked flags equal 16 and the composer is skipping. For
        // example, flags 16 gives 16 & 17 = 16 and may skip, but flags 17 gives 17, which is not
        // 16, so the body always composes.
        if ((flags & 17) != 16 || !((ComposerImpl) emptyMarker3).getSkipping()) {
            Action function1 = this.onItemSelected;
            ContentLambda headerLabel = AppLogger.lambdaOf(-1238729234, new ToggleLabel(function1, this.enabled), emptyMarker3);
            ComposerImpl composer = (ComposerImpl) emptyMarker3;
            composer.startReplaceableGroup(-1746271574);
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // records the same number of slots each time.
            boolean changed = composer.changed(function1) | composer.changed(this.enabled);
            Object headerAction = composer.rememberedValue();
            Object multiFunction2 = Composer.Companion.getEmpty();
            // The remembered action is rebuilt only when its inputs changed or the slot still
            // holds the defaults sentinel. Otherwise the previous instance is reused. The group
            // keys must stay the same between passes.
            if (changed || headerAction == multiFunction2) {
                headerAction = new MultiAction(function1, this.enabled, this.style);
                composer.updateRememberedValue(headerAction);
            }
            composer.endReplaceableGroup();
            MenuItems.menuItem(headerLabel, (Provider2) headerAction, null, false, null, null, composer, 6, 508);
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                MenuOption option = (MenuOption) it.next();
                // A fresh label lambda is built for each option on every composing pass, with
                // OptionLabel wrapping that option.
                ContentLambda optionLabel = AppLogger.lambdaOf(357472073, new OptionLabel(option, 1), emptyMarker3);
                composer.startReplaceableGroup(-1746271574);
                Action function12 = this.onDismiss;
                // Keyed by onDismiss and the option's ordinal, so a reordered list rebuilds the
                // affected actions.
                boolean optionChanged = composer.changed(function12) | composer.changed(option.ordinal());
                Object optionAction = composer.rememberedValue();
                if (optionChanged || optionAction == multiFunction2) {
                    optionAction = new OptionAction(function12, option, 23, this.style);
                    composer.updateRememberedValue(optionAction);
                }
                composer.endReplaceableGroup();
                MenuItems.menuItem(optionLabel, (Provider2) optionAction, null, false, null, null, composer, 6, 508);
            }
        } else {
            ((ComposerImpl) emptyMarker3).skipToGroupEnd();
        }
        // The result is always Unit, whether the body composed or was skipped.
        return Unit.INSTANCE;
    }
}
