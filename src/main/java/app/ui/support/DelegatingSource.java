/*
 * Forwards request handling to one of two targets chosen by an integer tag: type 0 treats the
 * target as a ProfileRepository, and any other value as a RetryingExecutor. Both the origin lookup
 * and handleRequest pass straight through to that target, so the tag and the target's type must
 * agree or the cast throws.
 */
package app.ui.support;



import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
public final class DelegatingSource implements RequestSource, RequestHandler {

    public final int type;
    public final Object target;

    public DelegatingSource(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Continuation getOrigin() {
        switch (this.type) {
            case 0:
                return ((ProfileRepository) this.target).origin;
            default:
                return ((RetryingExecutor) this.target).host;
        }
    }

    @Override
    public final Object handleRequest(String str, Function1 function1, Continuation continuationBase) {
        switch (this.type) {
            case 0:
                return ((ProfileRepository) this.target).handleRequest(str, function1, continuationBase);
            default:
                return ((RetryingExecutor) this.target).handleRequest(str, function1, continuationBase);
        }
    }
}
