/*
 * Zero-argument provider that reads the owner's state on each call and returns its IntHolder2
 * value as a Float.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
public final class SizeLambda extends Lambda implements Provider2 {
    final SizeHolder owner;

    public SizeLambda(SizeHolder sizeHolder) {
        super(0);
        this.owner = sizeHolder;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf((float) ((IntHolder2) owner.state.value).getValue());
    }
}
