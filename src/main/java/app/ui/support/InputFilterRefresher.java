/*
 * Runs a TextView's whole text through IcuHelper's filterText again after a readiness signal,
 * posting the work to the view's own handler. The view and the filter are both held weakly, so the
 * task does nothing once either has been collected. onReady only schedules the work and run
 * performs it. run acts only while that exact filter is still in the view's filter array and the
 * view is attached to a window, and it replaces the text only when processing returns a different
 * object.
 */
package app.ui.support;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterRefresher extends TaskHandler implements Runnable {

   public final WeakReference textViewRef;
   public final WeakReference filterRef;


   public InputFilterRefresher(TextView textView, TextInputFilter filter) {
      this.textViewRef = new WeakReference(textView);
      this.filterRef = new WeakReference(filter);
   }

   @Override
   public final void onReady() {
      View view = (TextView)this.textViewRef.get();
      if(view != null) {
         Handler handler = view.getHandler();
         // getHandler returns null while the view is detached, and in that case nothing is
         // scheduled and no retry follows.
         if(handler != null) {
            handler.post((Runnable)this);
         }
      }

   }

   @Override
   public final void run() {
      TextView textView = (TextView)this.textViewRef.get();
      InputFilter filter = (InputFilter)this.filterRef.get();
      if(filter != null && textView != null) {
         InputFilter[] filters = textView.getFilters();
         if(filters != null) {
            int index = 0;
            boolean found;

            while(true) {
               found = false;
               if(index >= filters.length) {
                  break;
               }

               // This is an identity comparison, so only the same filter instance counts as still
               // installed, not an equal one.
               if(filters[index] == filter) {
                  found = true;
                  break;
               }

               ++index;
            }

            if(found && textView.isAttachedToWindow()) {
               CharSequence text = textView.getText();
               IcuHelper helper = IcuHelper.getInstance();
               int end;
               if(text == null) {
                  end = 0;
               } else {
                  end = text.length();
               }

               // Covers the full range 0 to length; a null text is passed through with an end of
               // 0.
               CharSequence processed = helper.filterText(0, end, 0, text);
               // This is a reference comparison, so when the helper returns the same object the
               // view is left untouched and setText is skipped.
               if(text != processed) {
                  // The selection is read from the processed text before setText and is then
                  // reapplied to that same spannable.
                  int selectionStart = Selection.getSelectionStart(processed);
                  int selectionEnd = Selection.getSelectionEnd(processed);
                  textView.setText(processed);
                  if(processed instanceof Spannable) {
                     Spannable spannable = (Spannable)processed;
                     if(selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                     } else {
                        // When only one end is valid, a collapsed cursor is placed there, and the
                        // start is preferred over the end.
                        if(selectionStart >= 0) {
                           Selection.setSelection(spannable, selectionStart);
                           return;
                        }

                        if(selectionEnd >= 0) {
                           Selection.setSelection(spannable, selectionEnd);
                        }
                     }
                  }
               }
            }
         }
      }

   }
}
