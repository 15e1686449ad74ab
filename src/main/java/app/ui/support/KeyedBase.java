/*
 * Abstract base that carries a fixed int id; each subclass supplies its own key object.
 */
package app.ui.support;

public abstract class KeyedBase {

   public final int id;


   public KeyedBase(int id) {
      this.id = id;
   }

   public abstract Object getKey();
}
