/*
 * Click handler for an app list item whose behaviour depends on kind. In selection mode, every
 * kind sets the current item's selection through the view model to the negation of enabled.
 * Outside selection mode, kind 0 shows a dialog, kind 1 calls a two-argument callback with the
 * item and its inverted checked flag, and any other kind forwards the item to a click listener.
 */
package app.ui.support;


import androidx.compose.runtime.State;
public final class ToggleAction4 implements Provider2 {
    public final int kind;
    public final FeatureFilterViewModel owner;
    public final boolean enabled;
    public final Object callback;
    public final State stateFlow;
    public final ValueWritable valueFlow;

    public ToggleAction4(FeatureFilterViewModel owner, boolean enabled, Object callback, State stateFlow, ValueWritable valueFlow, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.callback = callback;
        this.stateFlow = stateFlow;
        this.valueFlow = valueFlow;
    }

    @Override
    public final Object invoke() {
        State valueHolder;
        boolean selectionMode;
        AppUiModel value;
        boolean selected;
        switch (kind) {
            case 0:
                // Selection mode is read from the state on every click, so the branch follows the
                // mode at click time rather than at construction.
                if (((AppListUiState) stateFlow.getValue()).selectionMode) {
                    // enabled is fixed at construction; true deselects the item, false selects it.
                    selected = !enabled;
                    value = (AppUiModel) valueFlow.getValue();
                    this.owner.setSelected(selected, value);
                } else {
                    ((StubApkDialog)callback).setVisible(true);
                }

                return Unit.INSTANCE;
            case 1:
                selectionMode = ((AppListUiState) stateFlow.getValue()).selectionMode;
                valueHolder = valueFlow;
                if (selectionMode) {
                    selected = !enabled;
                    value = (AppUiModel) valueHolder.getValue();
                    this.owner.setSelected(selected, value);
                } else {
                    value = (AppUiModel) valueHolder.getValue();
                    // For example, an item whose isChecked is false is passed along with true.
                    Boolean checked = !((AppUiModel)valueHolder.getValue()).isChecked;
                    ((Function2)callback)
                            .invoke(value, checked);
                }
                return Unit.INSTANCE;
            default:
                selectionMode = ((AppListUiState)stateFlow.getValue()).selectionMode;
                valueHolder = valueFlow;
                if (selectionMode) {
                    selected = !enabled;
                    value = (AppUiModel) valueHolder.getValue();
                    owner.setSelected(selected, value);
                } else {
                    ((PlainClickAction)(ClickAction) callback)
                            .listener.onItemClick((AppUiModel)valueHolder.getValue());
                }

                return Unit.INSTANCE;
        }
    }
}
