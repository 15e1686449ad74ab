package app.ui.support;

public final class MenuContent extends LambdaBase implements Reducer4 {
    final ContentLambda content;

    public MenuContent(ComposableContent content) {
        super(4);
        this.content = content;
    }

    /**
     * The second argument is unused. The scope's change bits are computed only when the caller
     * left its slot empty.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        MenuColumnScope columnScope = (MenuColumnScope) o1;
        ((Number) o2).intValue();
        EmptyMarker3 composer = (EmptyMarker3) o3;
        int flags = ((Number) o4).intValue();
        if ((flags & 6) == 0) {
            flags |= ((ComposerCore) composer).changed(columnScope) ? 4 : 2;
        }
        // Skips only when (flags & 131) is 130.
        if (!((ComposerCore) composer).shouldExecute(flags & 1, (flags & 131) != 130)) {
            ((ComposerCore) composer).skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        content.render(columnScope, (ComposerCore) composer, flags & 14);
        return UnitValue.INSTANCE;
    }
}
