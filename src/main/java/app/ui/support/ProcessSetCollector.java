/*
 * Gathers items into a HashSet that the caller supplies and reads afterwards. Kind 0 adds each
 * ProcessRecord's pid, kind 1 turns a RunningAppProcessInfoCompat into a ProcessRecord, and other
 * kinds go through JsonObjectSetRepo.addToSet. HashSet is not synchronized, so feeding one set
 * from several threads at once is not supported.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;
import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;
import github.tornaco.android.thanos.core.process.ProcessRecord;
import github.tornaco.android.thanos.core.util.ArrayUtils;

import java.util.HashSet;

import util.Consumer;

public final class ProcessSetCollector implements Consumer {
    public final int kind;
    public final HashSet set;

    public ProcessSetCollector(HashSet set, int kind) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.set.add(((ProcessRecord) obj).getPid());
                return;
            case 1:
                RunningAppProcessInfoCompat runningAppProcessInfoCompat = (RunningAppProcessInfoCompat) obj;
                // A process with an empty package list adds nothing; otherwise its first package
                // becomes the record's package, and both boolean flags are false.
                if (!ArrayUtils.isEmpty(runningAppProcessInfoCompat.pkgList)) {
                    this.set.add(new ProcessRecord(runningAppProcessInfoCompat.pkgList[0], runningAppProcessInfoCompat.processName, runningAppProcessInfoCompat.pid, runningAppProcessInfoCompat.uid, false, false));
                    return;
                }
                return;
            default:
                JsonObjectSetRepo.addToSet(this.set, obj);
                return;
        }
    }
}
