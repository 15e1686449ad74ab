/*
 * Serves as two callbacks, chosen by kind. As a consumer it marks the received AppItem2's app as
 * unselected when kind is 0 and as selected otherwise. As a task it clears the owner's loading
 * flag whatever the kind.
 */
package app.ui.support;

public final class CallbackAdapter2 implements ValueConsumer, Task {
	public final int kind;
	public final RunningAppsHost owner;

	public CallbackAdapter2(final RunningAppsHost owner, final int n) {
		this.kind = n;
		this.owner = owner;
	}

	@Override
	public void accept(final Object o) {
		final int kind = this.kind;
		final AppItem2 appItem = (AppItem2)o;
		switch (kind) {
		case 0: {
			this.owner.controller.setSelectedState(appItem.appInfo, false);
			break;
		}
		default: {
			this.owner.controller.setSelectedState(appItem.appInfo, true);
			break;
		}
		}
	}

	@Override
	public void run() {
		switch (this.kind) {
		case 1: {
			this.owner.setLoading(false);
			return;
		}
		default: {
			this.owner.setLoading(false);
			return;
		}
		}
	}
}
