package app.ui.support;

/**
 * Creates subscription requests against the current requestScope. Until a scope is set, it returns
 * the shared empty result. Otherwise it builds a request with the shared pool and notifies the
 * scope's lambda before returning it.
 */
public final class SubscriptionFactory {

    public final LambdaBase owner;
    public VariantHolder requestScope;
    public final ClassContext pool;

    public SubscriptionFactory(Callback1 owner) {
        this.owner = (LambdaBase) owner;
        this.pool = new ClassContext(26);
    }

    public final SubscriptionResult createRequest(int totalRequest, long flag) {
        VariantHolder currentScope = this.requestScope;
        if (currentScope == null) {
            // Nothing is notified in this case, and the same shared instance is returned for every
            // call.
            return EmptySubscription.INSTANCE;
        }

        SubscriptionRequest request = new SubscriptionRequest(currentScope, totalRequest, flag, pool);
        // The scope's third value must be a SubscriptionLambda or the cast throws; it sees the
        // request before the caller does.
        SubscriptionLambda subscriptionLambda = (SubscriptionLambda) currentScope.third;
        subscriptionLambda.onUpdate(request);

        return request;
    }

}
