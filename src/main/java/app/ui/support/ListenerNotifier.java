/*
 * Runnable that notifies the registered user listeners for one user id, with the way it dispatches
 * chosen by its kind. Kind 0 sends each listener to its own repository according to the listener's
 * kind. Any other kind calls onUserRemoved. Both paths lock the source's listener list for the
 * whole loop.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerNotifier implements Runnable {
    public final int kind;
    public final UserListSource owner;
    public final int value;

    /**
     * Argument order differs from the field order: the second argument becomes value (the user id)
     * and the third becomes kind.
     */
    public ListenerNotifier(UserListSource source, int i, int i1) {
        this.kind = i1;
        this.owner = source;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UserListSource source = this.owner;
                int i = this.value;
                // Holding the list's lock during the loop stops listeners being added or removed
                // while they are being notified.
                synchronized (source.listeners) {
                    Iterator<UserRemovalListener> it = ((ArrayList<UserRemovalListener>) source.listeners).iterator();
                    while (it.hasNext()) {
                        UserRemovalListener next = it.next();
                        // Listener kind 0 removes the user from its app repository, kind 1 looks
                        // up that user's string-map repo, and any other kind looks up the repo
                        // from the registry.
                        switch (next.kind) {
                            case 0:
                                ((AppRepository) next.owner).removeUser(i);
                                break;
                            case 1:
                                ((UserStringMapRepoManager) next.owner).getRepoForUser(i);
                                break;
                            default:
                                ((UserRepoRegistry) next.owner).getRepo(i);
                                break;
                        }
                    }
                }
                break;
            // Every nonzero kind takes this path.
            default:
                UserListSource source2 = this.owner;
                int i2 = this.value;
                synchronized (source2.listeners) {
                    Iterator<UserRemovalListener> it2 = ((ArrayList<UserRemovalListener>) source2.listeners).iterator();
                    while (it2.hasNext()) {
                        it2.next().onUserRemoved(i2);
                    }
                }
                break;
        }
    }
}
