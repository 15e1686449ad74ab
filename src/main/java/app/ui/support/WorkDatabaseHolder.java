/*
 * Holds a WorkDatabase. The int chooses the path: 1 stores the database directly, and any other
 * value first checks it, throwing if it is null.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase, int i) {
        switch (i) {
            case 1:
                this.workDatabase = workDatabase;
                return;
            default:
                Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
                this.workDatabase = workDatabase;
                return;
        }
    }
}
