/*
 * A zero-argument callback that, each time it is invoked, fetches the controller's current
 * measurable and passes it the stored constraints, then returns Unit.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ConstraintsLambda extends LambdaBase implements Provider2 {
    final ConstraintsController controller;
    final long constraints;

    public ConstraintsLambda(ConstraintsController controller, long constraints) {
        super(0);
        this.controller = controller;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke() {
        // The provider is queried on every call, so each invocation works on whatever measurable
        // it holds at that moment.
        Measurable measurable = controller.provider.invoke().getMeasurable();
        // Throws if the provider has no measurable yet.
        Intrinsics.checkNotNull(measurable);
        measurable.findViewHolder(constraints);
        return Unit.INSTANCE;
    }
}
