/*
 * A no-argument provider that reads the target's current value each time it is invoked, not once
 * at construction.
 */
package app.ui.support;

public final class SourceLambda extends LambdaBase implements Provider2 {
   final  ComposeTarget target;

    public SourceLambda(ComposeTarget target) {
        super(0);
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return target.getValue();
    }
}
