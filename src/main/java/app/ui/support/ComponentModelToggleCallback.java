/*
 * A Function2 that passes a component and an enabled flag to AppViewModel2.setComponentEnabled,
 * and both mode branches make that same call.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ComponentModelToggleCallback implements Function2 {
    public final int mode;
    public final AppViewModel2 target;

    public ComponentModelToggleCallback(AppViewModel2 appViewModel, int mode) {
        this.mode = mode;
        this.target = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                ComponentSortItem componentModel = (ComponentSortItem) obj;
                // The second argument must be a Boolean, because a null or another type throws
                // before the view model is touched.
                boolean enabled = ((Boolean) obj2).booleanValue();
                // A null component passes the cast but fails here, still before the view model is
                // reached.
                Intrinsics.checkNotNullParameter(componentModel, "componentModel");
                AppViewModel2 appViewModel = this.target;
                appViewModel.setComponentEnabled(componentModel, enabled);
                return Unit.INSTANCE;
            default:
                ComponentSortItem componentModel2 = (ComponentSortItem) obj;
                boolean enabled2 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(componentModel2, "componentModel");
                AppViewModel2 appViewModel2 = this.target;
                appViewModel2.setComponentEnabled(componentModel2, enabled2);
                return Unit.INSTANCE;
        }
    }
}
