/*
 * Tests whether a process's pid appears in the ids array. Kinds 0 and 1 use ArrayUtils.contains,
 * and any other kind scans the array itself.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.util.ArrayUtils;

public final class IdFilter {
    public final int kind;
    public final long[] ids;

    public IdFilter(long[] ids, int kind) {
        this.kind = kind;
        this.ids = ids;
    }

    public final boolean matches(ProcessInfo processInfo) {
        switch (this.kind) {
            case 0:
                return ArrayUtils.contains(this.ids, processInfo.pid);
            case 1:
                return ArrayUtils.contains(this.ids, processInfo.pid);
            case 2: {
                long pid = processInfo.pid;
                // Returns on the first equal id, so duplicates change nothing; an empty array
                // gives false.
                for (long id : this.ids) {
                    if (pid == id) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                long pid = processInfo.pid;
                for (long id : this.ids) {
                    if (pid == id) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
