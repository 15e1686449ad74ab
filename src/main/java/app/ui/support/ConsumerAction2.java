/*
 * Puts the inherited target into the object given to bind, either as a map entry or through a
 * property setter, with kind choosing the route.
 */
package app.ui.support;

import java.util.Map;

public final class ConsumerAction2 extends FeatureBinding {
    public final int kind;
    public final Object target2;

    public ConsumerAction2(FeatureBinding featureBinding, Object value, Object key, int kind) {
        super(featureBinding, value);
        this.kind = kind;
        this.target2 = key;
    }

    @Override
    public final void bind(Object x0) {
        // Kind 0 casts the argument to Map and stores the target under target2, while any other
        // kind casts target2 to BeanProperty2 and sets the target on the argument.
        switch (this.kind) {
            case 0:
                ((Map) x0).put(this.target2, this.target);
                return;
            default:
                ((BeanProperty2) this.target2).set(x0, this.target);
                return;
        }
    }
}
