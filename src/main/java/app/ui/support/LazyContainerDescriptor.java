/*
 * Container descriptor whose node id is produced lazily, on first request, by a SwitchSupplier
 * bound to this instance.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class LazyContainerDescriptor extends ContainerDescriptorBase implements NodeIdProvider {

    public final Object lazyDescriptor;

    public LazyContainerDescriptor(ContainerInfo container, Descriptor descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The lazy holder is created after the null checks, while the base constructor has already
        // received the arguments unchecked.
        lazyDescriptor = CoroutineLauncher.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SwitchSupplier(this, 24)
        );
    }

    @Override
    public final NodeId getNodeId() {
        // lazyDescriptor must be a TypeArgsHolder, and its value a NodeIdImpl, or these casts
        // throw.
        return (NodeIdImpl) ((TypeArgsHolder) lazyDescriptor).getValue();
    }
}
