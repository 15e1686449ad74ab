/*
 * Attaches composable content to an AbstractComposeView and reuses whatever is already there. It
 * finds or creates a ya owner as the view's first child, then finds or creates the tka composition
 * stored in the owner view's tag. It sets the content on that composition and brings the owner's
 * coroutine context in line with the host's. A one-time global setup runs only on the call that
 * first flips the mg3 flag.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.R;
import androidx.compose.ui.platform.AbstractComposeView;

import java.util.Collection;

public abstract class yka {
    /**
     * Wrap-content size in both directions (-2 is WRAP_CONTENT) for the owner view added to the
     * host.
     */
    public static final ViewGroup.LayoutParams OooO00o = new ViewGroup.LayoutParams(-2, -2);

    public static final tka OooO00o(AbstractComposeView abstractComposeView, kf1 host, x71 composable) {
        tka composer;
        ya owner;
        // Registers the global apply observer only on the first call.
        boolean compareAndSet = mg3.OooO00o.compareAndSet(false, true);
        if (compareAndSet) {
            // A channel is created and a coroutine is launched with it. An lg3 observer on the
            // same channel is added to os8.OooO0oo while the os8.OooO0O0 lock is held, so
            // concurrent registrations cannot interleave.
            pi0 channel = ry9.OooO00o(1, 6, null);
            o94.Oooo0(jla.OooO0o0((bq1) tg.OooOoO0.getValue()), null, null, new kg3(channel, null), 3);
            lg3 observer = new lg3(channel);
            synchronized (os8.OooO0O0) {
                os8.OooO0oo = b11.o00000oO((Collection) os8.OooO0oo, observer);
            }
            os8.OooO00o();
        }
        // Only a ya in child slot 0 is reused. With no children the view is cleared anyway, and if
        // child 0 is some other view, a new owner is added after the existing children without
        // removing them.
        if (abstractComposeView.getChildCount() > 0) {
            View childAt = abstractComposeView.getChildAt(0);
            if (childAt instanceof ya) {
                owner = (ya) childAt;
            } else {
                owner = null;
            }
        } else {
            abstractComposeView.removeAllViews();
            owner = null;
        }
        if (owner == null) {
            Context context = abstractComposeView.getContext();
            bq1 coroutineContext = host.OooO0oo();
            owner = new ya(context, coroutineContext);
            abstractComposeView.addView(owner.getView(), OooO00o);
        }
        // The wrapped_composition_tag links the owner view to its tka, so repeat calls on the same
        // view reuse one composition instead of building another.
        Object tag = owner.getView().getTag(R.id.wrapped_composition_tag);
        if (tag instanceof tka) {
            composer = (tka) tag;
        } else {
            composer = null;
        }
        if (composer == null) {
            vl4 root = owner.getRoot();
            ed5 applier = new ed5(root);
            rf1 composition = new rf1(host, applier);
            composer = new tka(owner, composition);
            owner.getView().setTag(R.id.wrapped_composition_tag, composer);
        }
        // Content is set on every call, whether the tka is new or reused.
        composer.OooO0O0(composable);
        // The contexts are compared only after the content is set, and the owner's context is
        // replaced only when the host's differs.
        if (!Intrinsics.areEqual(owner.getCoroutineContext(), host.OooO0oo())) {
            owner.setCoroutineContext(host.OooO0oo());
        }
        return composer;
    }
}
