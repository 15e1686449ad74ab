package app.ui.support;

public final class TransitionContentComposable extends LambdaBase implements Function2 {
    final Object targetState;
    final Modifier2 modifier;
    final Animator2 animationSpec;
    final String label;
    final ComposableContent content;
    final int changed;
    final int defaultValue;

    public TransitionContentComposable(Object targetState, Modifier2 modifier, Animator2 animationSpec, String label, ComposableContent content, int changed, int defaultValue) {
        super(2);
        this.targetState = targetState;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer uiComposer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Replays the call with the captured arguments. changed | 1 sets the lowest bit before
        // DragCallback.interleaveBits, while defaultValue is passed through as given.
        ContentTransitions.animatedContent(targetState, modifier, animationSpec, label, content, uiComposer, DragCallback.interleaveBits(changed | 1), defaultValue);
        return Unit.INSTANCE;
    }
}
