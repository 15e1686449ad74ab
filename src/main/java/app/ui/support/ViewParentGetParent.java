/*
 * Wraps ViewParent.getParent as a Kotlin Function1, so callers can step one level up a view
 * hierarchy through a function value.
 */
package app.ui.support;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.ViewParent;

public final class ViewParentGetParent extends FunctionReferenceImpl implements Function1 {
   /**
    * Arity 1 reference to ViewParent.getParent. A non-ViewParent argument throws
    * ClassCastException.
    */
   public static final ViewParentGetParent INSTANCE = new ViewParentGetParent(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   @Override
   public final Object invoke(Object parent) {
      // Null comes back when this parent has no parent of its own.
      return ((ViewParent) parent).getParent();
   }

   /**
    * All arguments pass unchanged to FunctionReferenceImpl.
    */
   public ViewParentGetParent(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
