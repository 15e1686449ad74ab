package app.ui.support;

/**
 * Content wrapper that runs the child only when the composer says it should.
 */
public final class DrawAction extends LambdaBase implements Function2 {
    final Function3 child;

    public DrawAction(ComposableContent content) {
        super(2);
        child = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 and the low two bits of flags decide whether to run or skip.
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            child.invoke(ComposeContext.defaultContext, composerImpl, 54);
        } else {
            // Skipping must still close the group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
