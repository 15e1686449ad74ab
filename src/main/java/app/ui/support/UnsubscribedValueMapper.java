/*
 * Maps a SubscriptionState to a keep-alive delay in milliseconds, reading keepAliveMillis from the
 * captured SubscriptionCounter each time it is invoked.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class UnsubscribedValueMapper extends Lambda implements Function1 {
        final SubscriptionCounter this$0;

        public UnsubscribedValueMapper(SubscriptionCounter subscriptionCounter) {
            // Arity 1 matches the single argument that invoke takes.
            super(1);
            this.this$0 = subscriptionCounter;
        }

        @Override
        public final Object invoke(Object arg) {
            SubscriptionState it = (SubscriptionState) arg;
            // A null state throws here instead of mapping to 0.
            Intrinsics.checkNotNullParameter(it, "it");
            // Maps a state to a delay: keepAliveMillis for Unsubscribed, and 0 for every other
            // state.
            return it == SubscriptionState.Unsubscribed ? this.this$0.keepAliveMillis : 0L;
        }
    }
