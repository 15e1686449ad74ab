/*
 * Static holder that re-exposes eight TargetHolder tokens and one AbsoluteCorner from
 * AnimationSpecs. It also holds one FiftyPercentCorner built with 100.
 */
package app.ui.support;

public abstract class DefaultTokens {
    public static final TargetHolder token0;
    public static final TargetHolder token1;
    public static final TargetHolder token2;
    public static final TargetHolder token3;
    public static final TargetHolder token4;

    public static final TargetHolder token5;
    public static final TargetHolder token6;
    public static final TargetHolder token7;

    public static final AbsoluteCorner tokenAc2;

    /**
     * Created once when the class loads, so every reader shares this single instance.
     */
    public static final FiftyPercentCorner cache = new FiftyPercentCorner(100);

    static {
        // The values are copied during class initialization; if the AnimationSpecs fields change
        // later, these copies do not follow them.
        TargetHolder targetHolder = AnimationSpecs.token0;
        token0 = targetHolder;
        TargetHolder targetHolder2 = AnimationSpecs.token1;
        token1 = targetHolder2;
        token2 = AnimationSpecs.token2;
        token3 = AnimationSpecs.token3;
        token4 = AnimationSpecs.token4;
        token5 = AnimationSpecs.token5;
        token6 = AnimationSpecs.token6;
        TargetHolder targetHolder3 = AnimationSpecs.token7;
        token7 = targetHolder3;
        tokenAc2 = AnimationSpecs.tokenAc2;
    }

}
