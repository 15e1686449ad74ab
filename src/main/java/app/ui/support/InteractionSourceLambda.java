/*
 * One-argument callback that returns a new InteractionHandler, built with 8 plus the stored
 * pressed-interaction value and interaction source, on every call.
 */
package app.ui.support;

public final class InteractionSourceLambda
extends LambdaBase
implements Callback1 {
    public final ValueWritable pressedInteraction;
    public final ConfigProvider interactionSource;

    public InteractionSourceLambda(ValueWritable valueWritable, ConfigProvider configProvider) {
        super(1);
        this.pressedInteraction = valueWritable;
        this.interactionSource = configProvider;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast throws if the argument is not an EmptyHolder5; the value is not used after
        // that.
        EmptyHolder5 emptyHolder5 = (EmptyHolder5)object;
        return new InteractionHandler(8, this.pressedInteraction, this.interactionSource);
    }
}
