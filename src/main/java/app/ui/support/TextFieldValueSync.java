/*
 * Copies textFieldValue into textFieldValueState when its selection (compared by wi9.OooO00o) or
 * its composition (compared by equality) differs from the state's current value. A difference in
 * any other property alone triggers no write. It always returns Unit.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldValueSync extends LambdaBase implements Provider2 {
   final Failure textFieldValue;
   final ValueWritable textFieldValueState;

   public TextFieldValueSync(Failure textFieldValue, ValueWritable textFieldValueState) {
      super(0);
      this.textFieldValue = textFieldValue;
      this.textFieldValueState = textFieldValueState;
   }

   @Override
   public final Object invoke() {
      if (!wi9.OooO00o(this.textFieldValue.selection, ((Failure)this.textFieldValueState.getValue()).selection) || !Intrinsics.areEqual(this.textFieldValue.composition, ((Failure)this.textFieldValueState.getValue()).composition)) {
         this.textFieldValueState.setValue(this.textFieldValue);
      }

      return Unit.INSTANCE;
   }
}
