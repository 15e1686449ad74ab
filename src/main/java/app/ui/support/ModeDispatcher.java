/*
 * A no-argument callback that passes its stored FeatureItem to the action and returns Unit. Modes
 * 2 and 3 pass the item's id instead.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ModeDispatcher implements Provider2 {
    public final int mode;
    public final Function1 action;
    public final FeatureItem value;

    public ModeDispatcher(Function1 action, FeatureItem value, int mode) {
        this.mode = mode;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                FeatureItem m = value;
                action.invoke(m);
                return Unit.INSTANCE;
            }
            case 1: {
                FeatureItem m = value;
                action.invoke(m);
                return Unit.INSTANCE;
            }
            case 2: {
                // Reading id requires value to be non-null in modes 2 and 3. The other modes pass
                // value through unchanged.
                Integer m = value.id;
                action.invoke(m);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer m = value.id;
                action.invoke(m);
                return Unit.INSTANCE;
            }
            case 4: {
                FeatureItem m = value;
                action.invoke(m);
                return Unit.INSTANCE;
            }
            default: {
                FeatureItem m = value;
                action.invoke(m);
                return Unit.INSTANCE;
            }
        }
    }
}
