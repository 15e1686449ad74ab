/*
 * Adapts captured navigation state, settings state and four providers into a two-argument
 * function. At call time it picks one of two render entry points by the mode fixed at
 * construction.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.runtime.Composer;

/**
 * Two-argument callback that forwards its captured state and four providers to one of two render
 * functions; only the first argument is used, cast to Composer.
 */
public final class InvokeAdapter implements Function2 {

    public final int mode;
    public final NavState2 scope;
    public final SettingsState state;
    public final Provider2 sourceA;
    public final Provider2 sourceB;
    public final Provider2 sourceC;
    public final Provider2 sourceD;

    /**
     * The last argument becomes mode: 0 selects StatusBadges and any other value selects Content.
     */
    public InvokeAdapter(NavState2 navState2, SettingsState settingsState, Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, int i, int i2) {
        this.mode = i2;
        this.scope = navState2;
        this.state = settingsState;
        this.sourceA = provider2;
        this.sourceB = provider22;
        this.sourceC = provider23;
        this.sourceD = provider24;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                Composer marker = (Composer) p0;
                // Both branches compute the same flag word from the fixed constant through
                // interleaveBits on every call, so the two targets receive identical flags.
                int flags = FlagUtils.interleaveBits(196993);
                Provider2 provider23 = this.sourceC;
                Provider2 provider24 = this.sourceD;
                DragCallback.StatusBadges(this.scope, this.state, this.sourceA, this.sourceB, provider23, provider24, marker, flags);
                // Returns Unit.INSTANCE so callers always get a unit result and never null.
                return Unit.INSTANCE;
            }
            default: {
                Composer marker = (Composer) p0;
                int flags = FlagUtils.interleaveBits(196993);
                Provider2 provider23 = this.sourceC;
                Provider2 provider24 = this.sourceD;
                AlternateLayout.Content(this.scope, this.state, this.sourceA, this.sourceB, provider23, provider24, marker, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
