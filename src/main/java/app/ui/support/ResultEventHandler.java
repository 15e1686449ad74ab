package app.ui.support;


import kotlin.coroutines.Continuation;
import android.content.Context;

/**
 * kind picks which event family emit expects: 0 for the online import's events (Marker50), any
 * other value for UiEvent.
 */
public final class ResultEventHandler implements FlowCollector {
   public final int kind;
   public final Context context;

   public ResultEventHandler(Context context, int n) {
      this.kind = n;
      this.context = context;
   }

   @Override
   public final Object emit(Object obj, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            // The cast throws ClassCastException if the object does not match the family chosen by
            // kind.
            Marker50 importEvent = (Marker50) obj;
            if (importEvent instanceof ImportSuccessEvent) {
               EffectHelper2.showSuccess(this.context);
            } else if (importEvent instanceof ImportFailure) {
               EffectHelper2.showMessage(this.context, ((ImportFailure) importEvent).error);
            } else {
               // An event outside the known types throws instead of being ignored (the same-name
               // event, DuplicateRuleName, is out of the build: notes/unbuilt-cases/ResultEventHandler.txt).
               throw new IllegalOperationException();
            }
            return unit;
         }
         default: {
            UiEvent uiEvent = (UiEvent) obj;
            if (uiEvent instanceof ImportSuccessEvent) {
               EffectHelper2.showSuccess(this.context);
            } else if (uiEvent instanceof ErrorUiEvent) {
               EffectHelper2.showMessage(this.context, ((ErrorUiEvent) uiEvent).error);
            } else {
               if (!(uiEvent instanceof SameNameImportFailRule)) {
                  throw new IllegalOperationException();
               }
               EffectHelper2.showMessage(this.context, ((SameNameImportFailRule) uiEvent).name + " already exists");
            }
            return unit;
         }
      }
   }
}
