/*
 * Abstract base that keeps one FragmentActivity in both activity and host, plus a Handler and
 * Callbacks for subclasses.
 */
package app.ui.support;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityHost extends FragmentBase {
    public final FragmentActivity activity;
    public final Handler handler;
    public final FragmentActivity host;
    public final Callbacks callbacks = new Callbacks();

    public ActivityHost(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.host = fragmentActivity;
        // The no-argument Handler binds to the Looper of the constructing thread, so construct
        // this on a thread that has one.
        this.handler = new Handler();
    }
}
