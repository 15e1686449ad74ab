/*
 * Read-only property reference whose getter is chosen by kind. Kind 0 reads the current value of a
 * StateHolder's state, kind 4 returns the receiver's simple class name, and every other kind reads
 * a compose State's value. invoke delegates to get, and the descriptor comes from the reflected
 * form that computeReflection creates through the reflection factory.
 */
package app.ui.support;


import androidx.compose.runtime.State;
public final class PropertyReference extends PropertyReferenceBase implements ValueProvider4 {
    public final int kind;

    @Override
    public final Descriptor getDescriptor() {
        return ((ValueProvider4)this.getReflected()).getDescriptor();
    }

    public PropertyReference(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.get();
    }

    @Override
    public final Reflection computeReflection() {
        return ReflectionSupport.factory.property0(this);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((StateHolder)this.receiver).state.currentValue();
            case 1:
                return ((State)this.receiver).getValue();
            case 2:
                return ((State)this.receiver).getValue();
            case 3:
                return ((State)this.receiver).getValue();
            case 4:
                // Only this branch accepts any receiver type; the others cast it and throw
                // ClassCastException on a mismatch.
                return this.receiver.getClass().getSimpleName();
            case 5:
                return ((State)this.receiver).getValue();
            case 6:
                return ((State)this.receiver).getValue();
            case 7:
                return ((State)this.receiver).getValue();
            default:
                return ((State)this.receiver).getValue();
        }
    }
}
