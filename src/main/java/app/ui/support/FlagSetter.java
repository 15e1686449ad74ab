package app.ui.support;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class FlagSetter implements Provider2 {
   public final int step;
   public final MutableState state;

   public FlagSetter(MutableState state, int step) {
      this.step = step;
      this.state = state;
   }

   // ctor (RunningAppsViewModel, MutableState): called nowhere, out of the build (notes/unbuilt-cases)

   /**
    * Step 7 reads a List. Other steps write a Boolean: false for 11 and any step outside 1..12,
    * true otherwise.
    */
   @Override
   public final Object invoke() {
      MutableState holder = this.state;
      switch (this.step) {
         // kind 0: built nowhere, out of the build (notes/unbuilt-cases)
         case 1:
            holder.setValue(true);
            return Unit.INSTANCE;
         case 2:
            holder.setValue(true);
            return Unit.INSTANCE;
         case 3:
            holder.setValue(true);
            return Unit.INSTANCE;
         case 4:
            holder.setValue(true);
            return Unit.INSTANCE;
         case 5:
            holder.setValue(true);
            return Unit.INSTANCE;
         case 6:
            holder.setValue(true);
            return Unit.INSTANCE;
         case 7:
            // The only step returning something other than Unit: the list size, boxed as an
            // Integer.
            return ((List)holder.getValue()).size();
         case 8:
            holder.setValue(true);
            return Unit.INSTANCE;
         case 9:
            holder.setValue(true);
            return Unit.INSTANCE;
         case 10:
            holder.setValue(true);
            return Unit.INSTANCE;
         case 11:
            holder.setValue(false);
            return Unit.INSTANCE;
         case 12:
            holder.setValue(true);
            return Unit.INSTANCE;
         default:
            holder.setValue(false);
            return Unit.INSTANCE;
      }
   }
}
