package app.ui.support;


import kotlin.coroutines.Continuation;
import android.content.Context;

/**
 * kind picks which event family emit expects: 0 for ImportEvent (out of the build), any other
 * value for UiEvent.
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
         // kind 0 (the online profiles' import events): out of the build (notes/unbuilt-cases/ResultEventHandler.txt)
         case 0:
            throw new IllegalStateException("ResultEventHandler kind 0");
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
