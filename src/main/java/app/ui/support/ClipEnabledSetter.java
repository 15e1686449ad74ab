/*
 * One-argument callback that sets clipping on a graphics layer state from a disable flag and an
 * enabled provider.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

public final class ClipEnabledSetter extends LambdaBase implements Function1 {
    final /* synthetic */ boolean $disableClip;
    final /* synthetic */ Provider2 $isEnabled;

    public ClipEnabledSetter(Provider2 provider2, boolean z) {
        super(1);
        this.$disableClip = z;
        this.$isEnabled = provider2;
    }

    /**
     * Clip is on only when not disabled and the provider returns true. When disabled, the provider
     * is never called.
     */
    @Override
    public final Object invoke(Object obj) {
        ((GraphicsLayerState) obj).setClip(!this.$disableClip && ((Boolean) this.$isEnabled.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
