/*
 * Builds a new InputSessionHost on each call from the stored owner, its text input service and the
 * argument. The argument must be a CoroutineScope2 or the cast fails.
 */
package app.ui.support;

import app.ui.support.mc3;

public final class ContentLambda6 extends LambdaBase implements mc3 {
    final Owner4 owner;

    public ContentLambda6(Owner4 owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object OooO0oO(Object scope) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
        return new InputSessionHost(this.owner, this.owner.getTextInputService(), coroutineScope);
    }
}
