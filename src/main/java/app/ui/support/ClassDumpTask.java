/*
 * Dumps the runtime class of source.target through ClazzDumper to its Android log printer when
 * runSafety is called; a null source or target throws NullPointerException.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.util.AbstractSafeR;
import github.tornaco.android.thanos.core.util.ClazzDumper;

public final class ClassDumpTask extends AbstractSafeR {
    public final ClassDumpSource source;

    public ClassDumpTask(ClassDumpSource source) {
        this.source = source;
    }

    @Override
    public final void runSafety() {
        ClazzDumper.dump(this.source.target.getClass(), ClazzDumper.ANDROID_UTIL_LOG_PRINTER);
    }

}
