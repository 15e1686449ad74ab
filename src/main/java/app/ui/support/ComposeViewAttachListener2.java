/*
 * When the wrapped compose view leaves its window, it walks up the view's ancestors and calls
 * OooO0Oo on the compose view. The call is skipped if any ancestor View holds Boolean true under
 * tag key bw6.OooO0O0. Attaching does nothing.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.Iterator;

public final class ComposeViewAttachListener2 implements View.OnAttachStateChangeListener {
   public final AbstractComposeView composeView;

   public ComposeViewAttachListener2(AbstractComposeView composeView) {
      this.composeView = composeView;
   }

   @Override
   public void onViewAttachedToWindow(View view) {
   }

   @Override
   public void onViewDetachedFromWindow(View v) {
      AbstractComposeView compView = this.composeView;
      int tagKey = bw6.OooO00o;
      ViewParentGetParent seq = ViewParentGetParent.INSTANCE;
      // Iterates the sequence built from the view's parent with ViewParentGetParent. Ancestors
      // that are not Views are passed over without checking a tag.
      Iterator iterator = vc8.Oooo00o(compView.getParent(), seq).iterator();
      boolean found = false;
      while(iterator.hasNext()) {
         ViewParent it = (ViewParent)iterator.next();
         if (it instanceof View) {
            View v1 = (View)it;
            Intrinsics.checkNotNullParameter(v1, "<this>");
            Object tag1 = v1.getTag(bw6.OooO0O0);
            Boolean poolingTag = tag1 instanceof Boolean ? (Boolean)tag1 : null;
            // A missing or non-Boolean tag counts as false, so only an explicit TRUE ends the walk
            // early.
            if ((poolingTag != null ? poolingTag : false)) {
               found = true;
               break;
            }
         }
      }

      // Runs only when no ancestor carried the flag.
      if(!found) {
         compView.OooO0Oo();
      }

   }
}
