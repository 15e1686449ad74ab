/*
 * Wraps one operation on a JSON object set repo as a Runnable, picking reload, flush or an
 * asynchronous flush from the action code fixed at construction.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;

public final class RepoFlushTask implements Runnable {
    public final int action;
    public final JsonObjectSetRepo repo;

    /**
     * The action is the second argument, so new RepoFlushTask(repo, 1) calls flush when run.
     */
    public RepoFlushTask(JsonObjectSetRepo jsonObjectSetRepo, int action) {
        this.action = action;
        this.repo = jsonObjectSetRepo;
    }

    @Override
    public final void run() {
        // 0 reloads the repo, 1 calls flush, and every other action value calls flushAsync.
        switch (this.action) {
            case 0:
                this.repo.reload();
                return;
            case 1:
                this.repo.flush();
                return;
            default:
                this.repo.flushAsync();
                return;
        }
    }
}
