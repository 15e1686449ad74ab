/*
 * Wraps a one-argument callback and a fixed boolean so that invoking this provider hands the
 * callback the opposite value. All three values are set once in the constructor and never change,
 * so repeated invokes send the same value each time rather than alternating.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

/**
 * Calls target with the negation of enabled; every mode does the same.
 */
public final class ToggleAction implements Provider2 {
    public final int mode;
    public final Function1 target;
    /**
     * Captured at construction; a caller wanting the next toggle must build a new action with the
     * updated state.
     */
    public final boolean enabled;

    /**
     * Any int is accepted for mode, since it only selects a switch branch and no branch rejects a
     * value.
     */
    public ToggleAction(Function1 target, boolean enabled, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Returns Unit whatever the mode.
        Unit unit = Unit.INSTANCE;
        Function1 function = target;
        boolean on = enabled;
        switch (mode) {
            case 0:
                {
                    // Example: enabled false makes target receive true, and enabled true makes it
                    // receive false.
                    function.invoke(!on);
                    return unit;
                }
            case 1:
                {
                    // The value read here does not change what target receives.
                    int marker = ComponentsActivity.stability;
                    function.invoke(!on);
                    return unit;
                }
            case 2:
                {
                    function.invoke(!on);
                    return unit;
                }
            case 3:
                {
                    function.invoke(!on);
                    return unit;
                }
            case 4:
                {
                    function.invoke(!on);
                    return unit;
                }
            case 5:
                {
                    function.invoke(!on);
                    return unit;
                }
            case 6:
                {
                    function.invoke(!on);
                    return unit;
                }
            // Modes outside 0 to 6 behave like the listed ones.
            default:
                {
                    function.invoke(!on);
                    return unit;
                }
        }
    }
}
