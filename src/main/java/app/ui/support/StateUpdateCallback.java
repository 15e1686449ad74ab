/*
 * One Function1 serves four RunningAppsViewModel callbacks, chosen by caseIndex. Case 0 handles an
 * ActivityResult and may refresh the model. The other cases read the current RunningAppsUiState
 * from the view model's state holder, build a copy through copy$default with the given value, and
 * write it back through update. Of those, only the filter case refreshes afterwards.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResult;

public final class StateUpdateCallback implements Function1 {
   /**
    * 0, 1 and 2 select their own cases; every other value takes the default branch.
    */
   public final int caseIndex;
   public final RunningAppsViewModel owner;

   public StateUpdateCallback(RunningAppsViewModel owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.caseIndex) {
      case 0: {
         ActivityResult result = (ActivityResult)value;
         NullChecks.checkParameterNotNull(result, "result");
         // Refreshes only when the result's OooOOO0 field equals -1; any other value changes
         // nothing.
         if (result.OooOOO0 == -1) {
            this.owner.refresh();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         AppSetFilterItem filter = (AppSetFilterItem)value;
         NullChecks.checkParameterNotNull(filter, "it");
         RunningAppsViewModel viewModel = this.owner;
         filter.toString();
         StateFlowHolder holder = (StateFlowHolder)viewModel.stateHolder.flow;
         // The outer value is kept as the target of update, while its own value is the state being
         // copied.
         CombinedInterface current = (CombinedInterface)holder.getValue();
         RunningAppsUiState state = (RunningAppsUiState)((FlowTransform)((CombinedInterface)holder.getValue())).getValue();
         NullChecks.checkParameterNotNull(state, "$this$updateState");
         RunningAppsUiState updated = RunningAppsUiState.copy$default(state, false, null, null, null, filter, false, false, 959);
         ((FlowTransform)current).update(updated);
         // Refresh is called only after update has been given the new state.
         viewModel.refresh();
         return Unit.INSTANCE;
      }
      case 2: {
         // Unboxing fails with NullPointerException if value is null.
         boolean enabled = (Boolean)value;
         StateFlowHolder holder = (StateFlowHolder)this.owner.stateHolder.flow;
         CombinedInterface current = (CombinedInterface)holder.getValue();
         RunningAppsUiState state = (RunningAppsUiState)((FlowTransform)((CombinedInterface)holder.getValue())).getValue();
         NullChecks.checkParameterNotNull(state, "$this$updateState");
         RunningAppsUiState updated = RunningAppsUiState.copy$default(state, false, null, null, null, null, enabled, false, 767);
         ((FlowTransform)current).update(updated);
         return Unit.INSTANCE;
      }
      default: {
         // Same flow as case 2, but with a different copy$default mask, and the Boolean is passed
         // as the last argument instead.
         boolean enabled = (Boolean)value;
         StateFlowHolder holder = (StateFlowHolder)this.owner.stateHolder.flow;
         CombinedInterface current = (CombinedInterface)holder.getValue();
         RunningAppsUiState state = (RunningAppsUiState)((FlowTransform)((CombinedInterface)holder.getValue())).getValue();
         NullChecks.checkParameterNotNull(state, "$this$updateState");
         RunningAppsUiState updated = RunningAppsUiState.copy$default(state, false, null, null, null, null, false, enabled, 511);
         ((FlowTransform)current).update(updated);
         return Unit.INSTANCE;
      }
      }
   }
}
