/*
 * Bundles three click actions in one Provider2, chosen by the constructor used. Kind 0 toggles a
 * WeekDay in an AlarmDraftState, and kind 1 passes an AppInfo and the inverse of enabled to a
 * two-argument callback. Kind 2 passes the inverse to a one-argument callback and then sets a
 * writable value to false. Each invoke returns Unit.INSTANCE.
 */
package app.ui.support;



import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.core.alarm.WeekDay;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.ArrayList;
import java.util.Collection;

public final class MultiAction implements Provider2 {
   public final Object target;
   /**
    * The current on or off state. invoke acts toward the opposite, removing or adding the day, or
    * passing the negated value.
    */
   public final boolean enabled;
   public final Object payload;
   public final int kind;

   public MultiAction(Function2 callback, AppInfo appInfo, boolean enabled) {
      this.kind = 1;
      this.target = callback;
      this.payload = appInfo;
      this.enabled = enabled;
   }

   public MultiAction(boolean enabled, AlarmDraftState draft, WeekDay day) {
      this.kind = 0;
      this.enabled = enabled;
      this.target = draft;
      this.payload = day;
   }

   public MultiAction(Function1 callback, boolean enabled, ValueWritable visible) {
      this.kind = 2;
      this.target = callback;
      this.enabled = enabled;
      this.payload = visible;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         boolean enabled = this.enabled;
         AlarmDraftState draft = (AlarmDraftState)this.target;
         WeekDay day = (WeekDay)this.payload;
         if (enabled) {
            draft.getClass();
            NullChecks.checkParameterNotNull(day, "weekDay");
            MutableState days = draft.days;
            // Edits a copy and sets it back, so the state receives a new list object rather than a
            // mutated one. remove drops only the first matching day.
            ArrayList editedDays = CollectionUtils2.toArrayList((Collection)days.getValue());
            editedDays.remove(day);
            days.setValue(editedDays);
         } else {
            draft.getClass();
            NullChecks.checkParameterNotNull(day, "weekDay");
            MutableState days = draft.days;
            // add appends even when the day is already in the list.
            ArrayList editedDays = CollectionUtils2.toArrayList((Collection)days.getValue());
            editedDays.add(day);
            days.setValue(editedDays);
         }
         break;
      case 1:
         Boolean checked = true ^ this.enabled;
         ((Function2)this.target).invoke((AppInfo)this.payload, checked);
         break;
      default:
         // The callback receives the toggled value before payload is set to FALSE.
         Boolean toggled = true ^ this.enabled;
         ((Function1)this.target).invoke(toggled);
         ((ValueWritable)this.payload).setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
