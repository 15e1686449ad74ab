/*
 * A content observer that serves two roles, chosen by which constructor built it: kind 0 requeries
 * a cursor adapter's cursor when the observed content changes, and kind 1 asks an input-method
 * monitor to read the default input method again. The kind and the target are fixed at
 * construction, and every callback switches on kind to cast the target back to its real type.
 */
package app.ui.support;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

    public final int kind;
    public final Object target;

    public ContentChangeObserver(LayoutCursorAdapter adapter) {
        // The no-argument Handler binds to the calling thread's looper, so this constructor needs
        // a thread that has one, and change callbacks arrive there.
        super(new Handler());
        this.kind = 0;
        this.target = adapter;
    }

    public ContentChangeObserver(InputMethodMonitor target, Handler handler) {
        super(handler);
        this.kind = 1;
        this.target = target;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Kind 0 also receives the notifications it triggers itself; kind 1 keeps the
        // ContentObserver default.
        switch (kind) {
            case 1:
                return super.deliverSelfNotifications();
            default:
                return true;
        }
    }


    @Override
    public final void onChange(boolean selfChange) {
        switch (kind) {
            case 1:

                ((InputMethodMonitor) target).readDefaultIme();
                return;

            default:

                CursorFilterAdapter adapter = (LayoutCursorAdapter) target;
                // The requery happens only when auto-requery is on and the cursor exists and is
                // still open; its boolean result becomes the adapter's data-valid flag.
                if (adapter.autoRequery) {
                    Cursor cursor = adapter.cursor;
                    if (cursor != null && cursor.isClosed() == false) {
                        adapter.dataValid = adapter.cursor.requery();
                    }
                }
        }
    }

}
