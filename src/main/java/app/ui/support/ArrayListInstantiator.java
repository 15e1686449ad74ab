/*
 * Instantiator bound to ArrayList that reports it can build through a default constructor and from
 * empty input; each createInstance call ignores the context and returns a new empty list.
 */
package app.ui.support;

/**
 * Creates empty {@link java.util.ArrayList} instances.
 */
public final class ArrayListInstantiator
    extends InstanceCreator
{
    private static final long serialVersionUID = 2L;
    public final static ArrayListInstantiator INSTANCE = new ArrayListInstantiator(java.util.ArrayList.class);

    public ArrayListInstantiator(Class<?> conc) {
        super(conc);
    }

    @Override
    public final boolean canCreateUsingDefault() {
        return true;
    }

    @Override
    public final boolean canCreateFromEmpty() {
        return true;
    }

    @Override
    public final Object createInstance(DeserializeContext ctxt) {
        return new java.util.ArrayList<>();
    }
}
