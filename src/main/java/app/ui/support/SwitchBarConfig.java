/*
 * Immutable holder for a switch bar's title, checked flag and change callback, with equality,
 * hashing and toString over all three fields.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class SwitchBarConfig {
    public final Function1 onCheckChanged;
    public final Function2 title;
    public final boolean isChecked;

    public SwitchBarConfig(Function2 title, boolean isChecked, Function1 onCheckChanged) {
        this.title = title;
        this.isChecked = isChecked;
        this.onCheckChanged = onCheckChanged;
    }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SwitchBarConfig)) {
         return false;
      } else {
         SwitchBarConfig config = (SwitchBarConfig)other;
         // XOR with true negates the result, so any title mismatch returns false immediately.
         if (RuntimeHelpers.areEqual(this.title, config.title) ^ true) {
            return false;
         } else if (this.isChecked != config.isChecked) {
            return false;
         } else {
            return RuntimeHelpers.areEqual(this.onCheckChanged, config.onCheckChanged);
         }
      }
   }

   public int hashCode() {
      // title and onCheckChanged are dereferenced directly, so a null in either makes hashCode
      // throw NullPointerException.
      int result = this.title.hashCode();
      // The title hash is multiplied by 31 before the checked flag is mixed in, then the callback
      // hash is added.
      result = CodeUtils.hashBoolean(result * 31, 31, this.isChecked);
      return result + this.onCheckChanged.hashCode();
   }

   public String toString() {
      return "SwitchBarConfig(title=" + this.title + ", isChecked=" + this.isChecked + ", onCheckChanged=" + this.onCheckChanged + ")";
   }
}
