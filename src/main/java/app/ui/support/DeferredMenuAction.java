/*
 * A Runnable whose run method branches on kind, which is fixed by the constructor used, so the
 * four Object fields hold different types per kind. Kind 0 sets the menu state's suppressed flag
 * only around setBusy(false) on the exchanger's controller. It then calls handleItemClick when the
 * coroutine item is enabled and has a submenu. Kind 1 dispatches a recursive prepare pass from the
 * view and then starts the animator.
 */
package app.ui.support;


import androidx.datastore.core.Closeable;
import android.animation.ValueAnimator;
import android.view.View;

public final class DeferredMenuAction implements Runnable {
   public final int kind;
   public final Object receiver;
   public final Object argOne;
   public final Object argTwo;
   public final Object argThree;

   public DeferredMenuAction(MenuStateOwner owner, Exchanger exc, Coroutine coroutine, Closeable handle) {
      this.kind = 0;
      // In kind 0, argThree holds the owner, unlike kind 1, where it holds the animator.
      this.argThree = owner;
      this.receiver = exc;
      this.argOne = coroutine;
      this.argTwo = handle;
   }

   public DeferredMenuAction(View view, BaseUrncoder sink, Indexing query, ValueAnimator animator) {
      this.kind = 1;
      this.receiver = view;
      this.argOne = sink;
      this.argTwo = query;
      this.argThree = animator;
   }

   @Override
   public void run() {
      switch (this.kind) {
         case 0:
            Exchanger info = (Exchanger)this.receiver;
            if (info != null) {
               MenuStateOwner owner = (MenuStateOwner)this.argThree;
               MenuState state = (MenuState)owner.data;
               state.suppressed = true;
               info.controller.setBusy(false);
               // owner.data is read again so the flag is cleared on whatever state object is
               // current after setBusy returns.
               state = (MenuState)owner.data;
               state.suppressed = false;
            }

            Coroutine ref = (Coroutine)this.argOne;
            if (ref.isEnabled() && ref.hasSubMenu()) {
               Closeable handle = (Closeable)this.argTwo;
               handle.handleItemClick(ref, null, 4);
            }
            break;
         default:
            View view = (View)this.receiver;
            BaseUrncoder sink = (BaseUrncoder)this.argOne;
            Indexing query = (Indexing)this.argTwo;
            InsetsAnimationUtils.dispatchPrepareRecursive(view, sink, query);
            ValueAnimator anim = (ValueAnimator)this.argThree;
            // The animator is started only after the prepare pass has reached the whole view tree.
            anim.start();
      }
   }
}
