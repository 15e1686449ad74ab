/*
 * A Provider2 whose result depends on variant: 0 wraps the descriptor in a new ContainerProvider,
 * and any other value calls the descriptor's newInstance on each call.
 */
package app.ui.support;

public final class ProviderAdapter implements Provider2 {
    public final int variant;
    public final ContainerDescriptorBase containerDescriptorBase;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ContainerProvider(containerDescriptorBase);
            default:
                return this.containerDescriptorBase.newInstance();
        }

    }

    public ProviderAdapter(ContainerDescriptorBase descriptor, int variant) {
        this.variant = variant;
        this.containerDescriptorBase = descriptor;
    }

}
