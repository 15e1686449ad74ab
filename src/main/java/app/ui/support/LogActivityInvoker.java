/*
 * A two-argument callback that calls showContentCard on the captured LogActivity, passing the
 * captured back flag, UI state and view model together with the Composer it receives as its first
 * argument. The second argument is unboxed to an int and otherwise ignored.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import github.daldetor.thanos.android.module.profile.LogActivity;

public final class LogActivityInvoker implements BiCallback {
    public final LogActivity $this_showContentCard;
    public final FilterPredicate2 $uiState;
    public final ActionTarget $viewModel;
    public final boolean $withBackEnabled;

    public LogActivityInvoker(LogActivity logActivity, boolean z, FilterPredicate2 filterPredicate2, ActionTarget actionTarget, int i) {
        this.$this_showContentCard = logActivity;
        this.$withBackEnabled = z;
        this.$uiState = filterPredicate2;
        this.$viewModel = actionTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer emptyMarker3 = (Composer) obj;
        ((Integer) obj2).intValue();
        int zero = LogActivity.ZERO;
        // The flags passed on come from updateChangedFlags(4097), a fixed value, rather than from
        // the int the caller supplied.
        int flags = RecomposeScopeImplKt.updateChangedFlags(4097);
        FilterPredicate2 uiState = this.$uiState;
        ActionTarget viewModel = this.$viewModel;
        this.$this_showContentCard.showContentCard(this.$withBackEnabled, uiState, viewModel, emptyMarker3, flags);
        return Unit.INSTANCE;
    }
}
