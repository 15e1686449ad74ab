/*
 * Adapts the android.view.WindowInsets held by the base class as platformInsets to the
 * InsetsCompat API, passing consumption and the consumed check to the platform object. Stable
 * insets are read once into an Insets2 and cached in stableInsets, which the copy constructor
 * carries over and setStableInsets may replace.
 */
package app.ui.support;

import android.view.WindowInsets;

public class WindowInsetsImpl extends InsetsImplBase {
    /**
     * Null means not yet computed: getStableInsets fills it on first use, and setting null through
     * setStableInsets forces a fresh read next time.
     */
    public Insets2 stableInsets = null;

    public WindowInsetsImpl(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsImpl(InsetsCompat host, WindowInsetsImpl ssie) {
        super(host, ssie);
        stableInsets = ssie.stableInsets;
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        return InsetsCompat.wrap(null,
                platformInsets.consumeStableInsets());
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.wrap(null,
                platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets2 getStableInsets() {
        if (stableInsets == null) {
            final WindowInsets i = platformInsets;
            stableInsets = Insets2.of(
                    i.getStableInsetLeft(),
                    i.getStableInsetTop(),
                    i.getStableInsetRight(),
                    i.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 stableInsets) {
        this.stableInsets = stableInsets;
    }
}
