package app.ui.support;

public abstract class FlagHolder implements FlagSource {
   public final FlagWord flags;

   public FlagHolder() {
      this.flags = new FlagWord(0);
   }

   // Atomically sets the given bits unless one of them is already set.
   public final void setFlag(int flag) {
      while (true) {
         FlagWord word = this.flags;
         int current = word.get();
         // Returns early if any requested bit is already set. Otherwise it retries until
         // compareAndSet wins against concurrent changes.
         if ((flag & current) != 0 || word.compareAndSet(current, current | flag)) {
            return;
         }
      }
   }

   public final boolean hasFlag(int flag) {
      // True if any of the given bits is set, not necessarily all.
      return (flag & this.flags.get()) != 0;
   }
}
