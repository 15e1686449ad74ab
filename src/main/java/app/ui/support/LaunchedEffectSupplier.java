/*
 * Zero-argument provider that, on each invoke, asks the holder for its presenter and returns
 * AnnotationMap.getFontScale of it; nothing is cached between calls.
 */
package app.ui.support;

public final class LaunchedEffectSupplier extends LambdaBase implements Provider2 {
    final ProviderHolder2 holder;

    public LaunchedEffectSupplier(ProviderHolder2 providerHolder2) {
        super(0);
        this.holder = providerHolder2;
    }

    @Override
    public final Object invoke() {
        return AnnotationMap.getFontScale(this.holder.getPresenter());
    }
}
