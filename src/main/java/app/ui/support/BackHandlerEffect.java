/*
 * When invoked with a SubscriptionKey, registers the LazyCallbackHolder with the BackDispatcher
 * for the given LifecycleOwner, then returns a DisposableHandle built from that same holder and
 * the argument 4, so the caller gets a handle tied to the callback just registered.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class BackHandlerEffect extends LambdaBase implements Function1 {
	final BackDispatcher backDispatcher;
	final LifecycleOwner lifecycleOwner;
	final LazyCallbackHolder backCallback;

	public BackHandlerEffect(BackDispatcher backDispatcher, LifecycleOwner lifecycleOwner, LazyCallbackHolder backCallback) {
		super(1);
		this.backDispatcher = backDispatcher;
		this.lifecycleOwner = lifecycleOwner;
		this.backCallback = backCallback;
	}

	@Override
	public final Object invoke(Object scopeArg) {
		SubscriptionKey scope = (SubscriptionKey)scopeArg;
		backDispatcher.addCallback(lifecycleOwner, backCallback);
		LazyCallbackHolder callback = backCallback;
		return new DisposableHandle(callback, 4);
	}
}
