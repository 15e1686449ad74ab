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

   /**
    * The view model is not stored, and this form always uses step 0.
    */
   public FlagSetter(RunningAppsViewModel viewModel, MutableState state) {
      this.step = 0;
      this.state = state;
   }

   /**
    * Step 0 reads a SettingsState and step 7 a List. Other steps write a Boolean: false for 11 and
    * any step outside 0..12, true otherwise.
    */
   @Override
   public final Object invoke() {
      MutableState holder = this.state;
      switch (this.step) {
         case 0:
            // Toast only when the setting is off; the state is never written here.
            if (!((SettingsState)holder.getValue()).enabled) {
               ToastHelper.INSTANCE.show();
            }

            return Unit.INSTANCE;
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
