/*
 * Zero-argument callback that, only when handwriting was enabled at construction, asks the legacy
 * text input service for its handwriting session and emits Unit on it; it returns Unit in every
 * case.
 */
package app.ui.support;

public final class HandwritingInitializer extends LambdaBase implements Provider2 {
    final boolean $handwritingEnabled;
    final LegacyTextInputAdapter $legacyTextInputServiceAdapter;

    public HandwritingInitializer(boolean z, LegacyTextInputAdapter ju) {
        super(0);
        this.$handwritingEnabled = z;
        this.$legacyTextInputServiceAdapter = ju;
    }

    @Override
    public final Object invoke() {
        boolean z = this.$handwritingEnabled;
        Unit unit = Unit.INSTANCE;
        if (z) {
            HandwritingSession session = ((LegacyTextInputService) this.$legacyTextInputServiceAdapter).getHandwritingSession();
            // When no session is available, nothing is emitted and the call has no effect.
            if (session != null) {
                ((EventEmitter) session).emit(unit);
            }
        }
        return unit;
    }
}
