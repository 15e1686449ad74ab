package app.ui.support;


import kotlin.jvm.functions.Function1;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

/**
 * Click handler for a rule group row, where selection mode takes precedence over toggle mode.
 */
public final class SelectionToggleAction implements Provider2 {
    public final boolean checked;
    public final boolean enabled;
    public final RuleGroup item;
    public final Function2 onSelect;
    public final Function1 onToggle;
    public final boolean selectMode;
    public final boolean toggleMode;

    public SelectionToggleAction(boolean z, Function2 function2, RuleGroup ruleGroup, boolean z2, boolean z3, Function1 function1, boolean z4) {
        this.selectMode = z;
        this.onSelect = function2;
        this.item = ruleGroup;
        this.checked = z2;
        this.toggleMode = z3;
        this.onToggle = function1;
        this.enabled = z4;
    }

    @Override
    public final Object invoke() {
        int i = ComponentsActivity.stableFlag;
        // Selection mode reports the inverted checked state and toggle mode the inverted enabled
        // state. With neither mode set, the click does nothing.
        if (this.selectMode) {
            this.onSelect.invoke(this.item, Boolean.valueOf(!this.checked));
        } else if (this.toggleMode) {
            this.onToggle.invoke(Boolean.valueOf(!this.enabled));
        }
        return Unit.INSTANCE;
    }
}
