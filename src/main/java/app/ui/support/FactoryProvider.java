/*
 * Produces an object from a ReflectClassSource on demand, chosen by kind: 0 wraps the source in a
 * ReflectClassDescriptor, and any other value passes source.data to Launcher.create.
 */
package app.ui.support;

public final class FactoryProvider implements Provider2 {
    public final ReflectClassSource source;
    public final int kind;
    public FactoryProvider(ReflectClassSource ae, int it) {
        this.kind = it;
        this.source = ae;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ReflectClassDescriptor(source);
            default:
                return Launcher.create(source.data);
        }
    }
}
