package app.ui.support;

import android.content.Context;
import android.widget.Toast;


public final class AppLocaleTask implements Runnable {
    final Context context;
    final int kind;

    public AppLocaleTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kinds 0 to 2 were appcompat's locale sync (moved to notes/library-cases/AppLocaleTask.txt);
     * any other kind shows a long toast (ShortcutReceiver's, after a shortcut was pinned).
     */
    @Override
    public final void run() {
        Context context = this.context;
        switch (this.kind) {
            // kind 0: library-internal, out of the build (notes/library-cases)
            // kind 1: library-internal, out of the build (notes/library-cases)
            // kind 2: library-internal, out of the build (notes/library-cases)
            default: {
                // The first commit read ShortcutReceiver.$stable here (a Compose stability field, only to
                // load the class); the Java ShortcutReceiver declares none: int i = ShortcutReceiver.$stable;
                Toast.makeText(context, "\ud83d\udc4d", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
