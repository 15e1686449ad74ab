/*
 * Context element whose only per-instance choice is kind. Apart from getKey, every method runs the
 * same code in both switch branches and defers to ContextDefaults. As a result, kind changes only
 * which key the element reports. fold treats the element as a single entry.
 */
package app.ui.support;

/* Context element; kind 0 is keyed by KEY, any other kind is its own key */
public final class ContextElement implements KeyedEntry2, ContextKey {
    public static final SharedConstants2 KEY = new SharedConstants2(13);
    /**
     * Built with kind 1, so this shared instance reports itself as its key instead of KEY.
     */
    public static final ContextElement INSTANCE = new ContextElement(1);
    public final int kind;

    public ContextElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final ElementContext minusKey(ContextKey key) {
        switch (kind) {
            case 0:
                return ContextDefaults.minusKey(this, key);
            default:
                return ContextDefaults.minusKey(this, key);
        }
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        switch (kind) {
            case 0:
                return ContextDefaults.plus(this, context);
            default:
                return ContextDefaults.plus(this, context);
        }
    }

    @Override
    public final KeyedEntry2 get(ContextKey key) {
        switch (kind) {
            case 0:
                return ContextDefaults.get(this, key);
            default:
                return ContextDefaults.get(this, key);
        }
    }

    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0:
                return KEY;
            default:
                return this;
        }
    }

    /**
     * The operation is applied exactly once, to initial and this element, and its result is
     * returned.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }
}
