/*
 * Defines a property reference whose get reads a value from the receiver according to id. Getter
 * and setter come from the reflected property, and the owner is resolved through the reflection
 * factory.
 */
package app.ui.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.tooling.ComposeViewAdapter;

public final class PropertyReference2 extends PropertyRef implements PropertyAccessor {
   /**
    * Chooses which receiver type and which accessor get uses.
    */
   public final int id;

   public PropertyReference2(int flags, int id, Class owner, Object receiver, String name, String signature) {
      super(receiver, owner, name, signature, flags);
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Calling the reference as a function reads the property once through get.
      return this.get();
   }

   @Override
   public final Getter getGetter() {
      // Delegates to the reflected property, so this requires getReflected to return a
      // PropertyAccessor.
      return ((PropertyAccessor) this.getReflected()).getGetter();
   }

   @Override
   public final BindingFunction getSetter() {
      return ((PropertyAccessor) this.getReflected()).getSetter();
   }

   @Override
   public final DeclarationContainer getOwner() {
      return ReflectionSupport.factory.ownerOf(this);
   }

   @Override
   public final Object get() {
      // Any id other than 0 to 2 reads MutableState, so a receiver that does not match its id
      // fails the cast.
      switch (this.id) {
         case 0:
            return ((Owner4) this.receiver).getLayoutDirection_2();
         case 1:
            return ((ComposeViewAdapter) this.receiver).getClock$ui_tooling_release();
         case 2:
            return ((ValueHolder) this.receiver).value;
         default:
            return ((MutableState) this.receiver).getValue();
      }
   }
}
