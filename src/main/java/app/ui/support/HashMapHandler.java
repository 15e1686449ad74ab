/*
 * Value instantiator for HashMap containers that reports itself as a default-creatable container
 * and returns a new empty HashMap from each createDefault call, with INSTANCE as the shared
 * handler bound to HashMap.class.
 */
package app.ui.support;

import java.util.HashMap;

public final class HashMapHandler extends InstantiatorBase {
    private static final long serialVersionUID = 2;
    public static final HashMapHandler INSTANCE = new HashMapHandler(HashMap.class);

    @Override
    public final boolean isContainerType() {
        return true;
    }

    @Override
    public final boolean isDefaultCreatable() {
        return true;
    }

    @Override
    public final Object createDefault(DeserializeContext deserializeContext) {
        return new HashMap();
    }

    public HashMapHandler(Class cls) {
        super(cls);
    }
}
