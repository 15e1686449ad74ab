/*
 * Holds only the application component. retainedComponent points back at this same object, so
 * asking the entry point for its retained component yields the instance itself.
 */
package app.ui.support;

/**
 * The component that outlives configuration changes of one activity. It is its own
 * ActivityEntryPoint: ActivityComponentManager resolves the entry point, then builds the activity
 * component from parentComponent and retainedComponent.
 */
public final class RetainedComponentImpl implements InjectorComponent, ActivityEntryPoint {
    /**
     * The application component.
     */
    public final LazyComponent parentComponent;

    public final RetainedComponentImpl retainedComponent = this;

    public RetainedComponentImpl(LazyComponent parentComponent) {
        this.parentComponent = parentComponent;
    }
}
