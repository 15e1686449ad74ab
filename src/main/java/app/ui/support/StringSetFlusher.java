/*
 * Wraps a StringSetRepo in a Runnable so its flush can be handed to any executor or thread, with
 * the mode fixed at construction choosing a synchronous or asynchronous flush.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.persist.StringSetRepo;

public final class StringSetFlusher implements Runnable {

    /**
     * mode 0 calls flush on the repo, and every other value calls flushAsync.
     */
    public final int mode;
    public final StringSetRepo repo;

    public StringSetFlusher(StringSetRepo stringSetRepo, int mode) {
        this.mode = mode;
        this.repo = stringSetRepo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Only the repo reference is kept, so each run flushes whatever the repo holds at
                // that moment.
                this.repo.flush();
                return;
            default:
                this.repo.flushAsync();
                return;
        }
    }
}
