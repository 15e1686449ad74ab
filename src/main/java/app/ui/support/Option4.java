/*
 * Holds one option as an immutable value: a title function, an icon resource, a tint color, an id,
 * a list-item flag and an optional action. The constructor's last argument is a bit mask that
 * decides two of these fields. equals and hashCode cover all six fields, and toString formats the
 * tint through ColorValue.format and always prints summary=null.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class Option4 {
   public final Function1 title;
   public final int iconRes;
   public final long iconTintColor;
   public final String id;
   public final boolean showOnAppListItem;
   public final Pair2 action;

   public Option4(Function1 optionTitle, int optionIcon, long color, String id, Pair2 action, int defaultsMask) {
      // Bit 32 of the mask turns showOnAppListItem on, bit 64 drops the action.
      final boolean showOnAppListItem = (defaultsMask & 32) != 0;
      // For example, mask 96 gives showOnAppListItem true and a null action, while mask 0 gives
      // false and keeps the passed action.
      final Pair2 resolvedAction = (defaultsMask & 64) != 0 ? null : action;
      this.title = optionTitle;
      this.iconRes = optionIcon;
      this.iconTintColor = color;
      this.id = id;
      this.showOnAppListItem = showOnAppListItem;
      this.action = resolvedAction;
   }

   @Override
   public String toString() {
      return "Option(title=" + this.title + ", iconRes=" + this.iconRes + ", iconTintColor=" + ColorValue.format(this.iconTintColor) + ", id=" + this.id + ", summary=null, showOnAppListItem=" + this.showOnAppListItem + ", action=" + this.action + ")";
   }


   @Override
   public int hashCode() {
      // Calling title.hashCode and id.equals requires both fields to be non-null, or equals and
      // hashCode throw NullPointerException.
      int result = this.title.hashCode() * 31;
      result = HashUtils.combine(this.iconRes, result, 31);
      int colorStability = ColorValue.$stable;
      // The running result is folded with multiplier 31 at each field, and with 961 (31 × 31) at
      // the id step, in the same field order that equals checks.
      result = CodeUtils.hashBoolean(CodeUtils.hashString(HashCombiner.combine(result, 31, this.iconTintColor), 961, this.id), 31, this.showOnAppListItem);
      Pair2 currentAction = this.action;
      int actionHash;
      if (currentAction == null) {
         actionHash = 0;
      } else {
         actionHash = currentAction.hashCode();
      }

      // The action is added last without another multiplication, and a null action adds 0.
      return result + actionHash;
   }


   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Option4)) {
         return false;
      } else {
         Option4 option = (Option4)other;
         if (!this.title.equals(option.title)
                 || this.iconRes != option.iconRes
                 || !(this.iconTintColor == option.iconTintColor)
                 || !this.id.equals(option.id)
                 || this.showOnAppListItem != option.showOnAppListItem
                 || !Intrinsics.areEqual(this.action, option.action)) {
            return false;
         }

         return true;
      }
   }
}
