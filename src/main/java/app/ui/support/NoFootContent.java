package app.ui.support;

import kotlin.Unit;

/**
 * The default foot content of an app list screen (BaseAppListFilterContainerConfig.footContent):
 * a composable body (composer, changed flags) that draws nothing.
 */
public final class NoFootContent implements Function2, kotlin.jvm.functions.Function2 {
    public static final NoFootContent INSTANCE = new NoFootContent();

    private NoFootContent() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
