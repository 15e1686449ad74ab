/*
 * Holds an EditText through a weak reference. When onReady fires, it posts itself to that view's
 * Handler, and run then passes the view and 1 to EditTextUpdater.update.
 */
package app.ui.support;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardRunnable extends TaskHandler implements Runnable {
    public final WeakReference viewRef;

    public ShowKeyboardRunnable(EditText editText) {
        this.viewRef = new WeakReference(editText);
    }

    @Override
    public final void onReady() {
        View view = (EditText) this.viewRef.get();
        // If the view has been collected, nothing is posted.
        if (view == null) {
            return;
        }
        Handler handler = view.getHandler();
        // getHandler returns null while the view is detached, and in that case the post is
        // dropped.
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        // The reference is read again here, so the view may have been collected between the post
        // and this run, in which case null is passed.
        EditTextUpdater.update((EditText) this.viewRef.get(), 1);
    }
}
