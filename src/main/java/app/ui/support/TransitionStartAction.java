/*
 * Starts a fragment transition for a container, either finishing it at once or animating it to its
 * start. If any EffectInfo in the owner's OooO0OO list has an operation whose OooO0oO flag is
 * false, it calls completeImmediately and then cancels the signal it passed. Otherwise it calls
 * animateToStart with the owner's OooOOo0 transition. An empty list always leads to
 * animateToStart.
 */
package app.ui.support;

import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionStartAction extends LambdaBase implements Provider2 {
   final androidx.fragment.app.OooOO0O owner;
   final Object mergedTransition;
   final ViewGroup container;

   public TransitionStartAction(ViewGroup container, androidx.fragment.app.OooOO0O owner, Object mergedTransition) {
      super(0);
      this.owner = owner;
      this.mergedTransition = mergedTransition;
      this.container = container;
   }

   @Override
   public final Object invoke() {
      ArrayList effects = this.owner.OooO0OO;
      if (!effects.isEmpty()) {
         Iterator iterator = effects.iterator();

         while(iterator.hasNext()) {
            Object effect = iterator.next();
            // The first such effect ends the scan; later effects are not inspected.
            if (!((EffectInfo)effect).operation.OooO0oO) {
               if (androidx.fragment.app.oo000o.Oooo0OO(2)) {
                  Log.v("FragmentManager", "Completing animating immediately");
               }

               CancelSignal signal = new CancelSignal(0);
               androidx.fragment.app.OooOO0O controller = this.owner;
               TransitionSupport support = controller.OooO0o;
               // The fragment comes from the first effect in the list, which is not necessarily
               // the one that matched.
               androidx.fragment.app.Oooo0 fragment = ((EffectInfo)controller.OooO0OO.get(0)).operation.OooO0OO;
               Object transition = this.mergedTransition;
               androidx.fragment.app.OooOO0O callbackOwner = this.owner;
               support.completeImmediately(fragment, transition, signal, new TaskDispatcher(callbackOwner, 22));
               // The signal is cancelled as soon as completeImmediately returns.
               signal.cancel();
               return Unit.INSTANCE;
            }
         }
      }

      if (androidx.fragment.app.oo000o.Oooo0OO(2)) {
         Log.v("FragmentManager", "Animating to start");
      }

      androidx.fragment.app.OooOO0O controller = this.owner;
      TransitionSupport support = controller.OooO0o;
      Object transition = this.owner.OooOOo0;
      // OooOOo0 must already be set at this point, and checkNotNull rejects it otherwise.
      NullChecks.checkNotNull(transition);
      androidx.fragment.app.OooOO0O callbackOwner = controller;
      ViewGroup container = this.container;
      support.animateToStart(transition, new ExecuteTask(25, callbackOwner, container));
      return Unit.INSTANCE;
   }
}
