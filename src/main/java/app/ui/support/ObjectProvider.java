/*
 * Creates one of five objects, chosen by an integer type code. It draws the context and other
 * getters from a LazyComponent.
 */
package app.ui.support;

public final class ObjectProvider implements Getter {
    public final LazyComponent source;
    public final int type;

    public ObjectProvider(LazyComponent source, int type) {
        this.source = source;
        this.type = type;
    }

    @Override
    public Object get() {

        switch (type) {
            case 0:
                // Cases 0 and 2 wrap objects fetched from the component's repository and navigator
                // getters. Cases 1, 3 and 4 build new instances from the host context.
                return new AppRepositoryAccessor(((AppRepository) this.source.repository.get()));
            case 1:
                return new AppRepository(this.source.host.context);
            case 2:
                return new AppNavigatorAccessor((AppNavigator) this.source.navigator.get());
            case 3:
                return new AppNavigator(this.source.host.context);
            case 4:
                return new AppContextService(this.source.host.context);
            default:
                // Any type outside 0..4 fails with an AssertionError that carries the code.
                throw new AssertionError(type);
        }
    }
}
