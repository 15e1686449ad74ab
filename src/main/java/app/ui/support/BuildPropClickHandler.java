/*
 * Adapts a BuildPropActivity into a two-argument callback that draws one of the activity's content
 * sections into the Composer passed first and returns Unit.INSTANCE.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import app.ui.support.gs6;
import app.ui.support.xc3;
import now.fortuitous.thanos.settings.BuildPropActivity;

public final class BuildPropClickHandler implements xc3 {
    public final int variant;
    public final BuildPropActivity activity;

    /**
     * The middle int argument is not stored; only the third one sets variant.
     */
    public BuildPropClickHandler(BuildPropActivity buildPropActivity, int i, int i2) {
        this.variant = i2;
        this.activity = buildPropActivity;
    }

    @Override
    public final Object invoke(Object changed, Object input) {
        Object obj = Unit.INSTANCE;
        BuildPropActivity buildPropActivity = this.activity;
        int i = this.variant;
        // The first argument must be a Composer and the second an Integer; the getClass call makes
        // a null second argument throw NullPointerException.
        Composer composer = (Composer) changed;
        ((Integer) input).getClass();
        int i2 = BuildPropActivity.$stable;
        // The third constructor argument picks the content: 0 draws the body and any other value
        // draws the header.
        switch (i) {
            case 0:
                buildPropActivity.BodyContent(gs6.Oooo00o(1), composer);
                return obj;
            default:
                buildPropActivity.HeaderContent(gs6.Oooo00o(1), composer);
                return obj;
        }
    }
}
