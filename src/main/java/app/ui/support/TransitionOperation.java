/*
 * Abstract operation run against a container ViewGroup, with cancel and completion flags that this
 * class declares but never sets; isFragment is true only for TransitionEffect subclasses.
 */
package app.ui.support;



import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

/**
 * Subclasses must implement onStart and onCommit. onProgress and onCancel default to argument null
 * checks only.
 */
public abstract class TransitionOperation {
    public boolean isCanceled;
    public boolean isComplete;

    public abstract void onCommit(ViewGroup viewGroup);

    public abstract void onStart(ViewGroup viewGroup);

    /**
     * The check uses the runtime class, so any subclass of TransitionEffect also answers true.
     */
    public boolean isFragment() {
        return this instanceof androidx.fragment.app.TransitionEffect;
    }

    public void onProgress(BackEvent2 backEvent, ViewGroup container) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        Intrinsics.checkNotNullParameter(container, "container");
    }

    public void onCancel(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
    }
}
