/*
 * Runs a Provider2 on the owner's handler thread. If the caller is already on that handler's
 * looper, the provider is invoked directly; otherwise it is posted wrapped in a ProviderRunnable.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster2 extends LambdaBase implements Function1 {
    final Owner4 owner;

    public MainThreadPoster2(Owner4 owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Provider2 provider = (Provider2) obj;
        Handler handler = this.owner.getHandler();
        // With no handler the left side is null. A caller on a thread without a looper then
        // matches and runs the provider inline, while a looper thread finds no handler and nothing
        // runs.
        if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
            provider.invoke();
        } else {
            Handler handler2 = this.owner.getHandler();
            if (handler2 != null) {
                handler2.post(new ProviderRunnable(0, provider));
            }
        }
        return Unit.INSTANCE;
    }
}
