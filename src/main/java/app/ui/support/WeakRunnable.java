/*
 * A runnable that reaches its target only through a weak reference, so a pending post does not
 * keep the target alive. Variant 0 runs the target's deferred update, variant 1 clears its primary
 * posted flag, and any other variant clears the secondary one. If the target has been collected,
 * run does nothing.
 */
package app.ui.support;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {

	/**
	 * Variant 2 and every other value wrap the host the same way; the value decides only what run
	 * does.
	 */
	public WeakRunnable(PostingHost host, int variant) {
		this.variant = variant;
		switch (variant) {
			case 2:
				this.target = new WeakReference<>(host);
				return;
			default:
				this.target = new WeakReference<>(host);
				return;
		}
	}

	public final int variant;
	public final WeakReference target;

	public WeakRunnable(DeferredUpdateTarget updateTarget) {
		this.variant = 0;
		this.target = new WeakReference<>(updateTarget);
	}

	@Override
	public final void run() {
		switch (variant) {
			case 0: {
				Reference reference = target;
				if (reference.get() != null) {
					((DeferredUpdateTarget) reference.get()).runDeferredUpdate();
				}
				return;
			}
			case 1: {
				Reference reference = target;
				if (reference.get() != null) {
					((PostingHost) reference.get()).primaryPosted = false;
				}
				return;
			}
			default: {
				Reference reference = target;
				if (reference.get() != null) {
					((PostingHost) reference.get()).secondaryPosted = false;
				}
				return;
			}
		}
	}

}
