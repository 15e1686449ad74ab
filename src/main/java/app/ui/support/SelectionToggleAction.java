/*
 * Click handler that flips one flag. In select mode it passes the item and the negated checked
 * value to onSelect; otherwise, in toggle mode, it passes the negated enabled value to onToggle;
 * with neither mode set it does nothing.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

public final class SelectionToggleAction implements Provider2 {
    public final boolean checked;
    public final boolean enabled;
    public final RuleGroup item;
    public final Function2 onSelect;
    public final Function1 onToggle;
    public final boolean selectMode;
    public final boolean toggleMode;

    public SelectionToggleAction(boolean selectMode, Function2 function2, RuleGroup ruleGroup, boolean checked, boolean toggleMode, Function1 function1, boolean enabled) {
        this.selectMode = selectMode;
        this.onSelect = function2;
        this.item = ruleGroup;
        this.checked = checked;
        this.toggleMode = toggleMode;
        this.onToggle = function1;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int i = ComponentsActivity.stableFlag;
        // Select mode wins when both modes are set. All values are fixed at construction, so later
        // flag changes need a new instance.
        if (this.selectMode) {
            this.onSelect.invoke(this.item, Boolean.valueOf(!this.checked));
        } else if (this.toggleMode) {
            this.onToggle.invoke(Boolean.valueOf(!this.enabled));
        }
        return Unit.INSTANCE;
    }
}
