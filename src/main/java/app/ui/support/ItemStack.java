package app.ui.support;

/**
 * Typed list whose top reads StackNode entries from the inherited storage.
 */
public final class ItemStack extends TypeListBase {
   public final StackNode top() {
      Object[] elements = this.elements;
      // Reads the slot at the backing array's last index, not a tracked count.
      return (StackNode)this.get(elements.length - 1);
   }

   public ItemStack(int capacity) {
      super(capacity);
   }
}
