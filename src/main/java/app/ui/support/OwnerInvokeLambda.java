/*
 * Zero-argument callback that calls updateOffset on the captured ComposeOverlayHost each time it
 * is invoked, then returns Unit.
 */
package app.ui.support;

import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class OwnerInvokeLambda extends Lambda implements Provider2 {
    final /* synthetic */ ComposeOverlayHost owner;

    public OwnerInvokeLambda(final ComposeOverlayHost composeOverlayHost) {
        super(0);
        this.owner = composeOverlayHost;
    }

    @Override
    public final Object invoke() {
        this.owner.updateOffset();
        return Unit.INSTANCE;
    }
}
