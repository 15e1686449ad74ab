/*
 * Function applied to the prepend and append hint holders. Depending on loadType, it sets the
 * matching holder's hint to viewportHint and records that hint with the holder's tracker.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ViewportHintUpdater extends Lambda implements Function2 {
    final LoadType loadType;
    final ViewportHint viewportHint;

    public ViewportHintUpdater(LoadType loadType, ViewportHint viewportHint) {
        super(2);
        this.loadType = loadType;
        this.viewportHint = viewportHint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        final LoadType type = loadType;
        final ViewportHint hint = viewportHint;

        HintHolder prependHint = (HintHolder) obj;
        HintHolder appendHint = (HintHolder) obj2;
        // Both holders must be non-null, even though only one of them is changed.
        Intrinsics.checkNotNullParameter(prependHint, "prependHint");
        Intrinsics.checkNotNullParameter(appendHint, "appendHint");

        // Every load type other than PREPEND updates the append holder.
        if (type == LoadType.PREPEND) {
            prependHint.hint = hint;
            // The hint is read back after assignment, so a null viewportHint is stored but not
            // recorded.
            ViewportHint prependValue = prependHint.hint;
            if (prependValue != null) {
                prependHint.tracker.record(prependValue);
            }
        } else {
            appendHint.hint = hint;
            ViewportHint appendValue = appendHint.hint;
            if (appendValue != null) {
                appendHint.tracker.record(appendValue);
            }
        }

        return Unit.INSTANCE;
    }
}
