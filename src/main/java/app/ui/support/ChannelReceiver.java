/*
 * Declares how values are taken from a receiver: a select clause, cancellation with a cause, an
 * iterator, and three calls that each return a value.
 */
package app.ui.support;

import java.util.concurrent.CancellationException;

public interface ChannelReceiver {

    ProfileInstallHandler getSelectClause();

    void cancel(CancellationException cause);

    ChannelIterator iterator();

    Object awaitValue(CombineInternalLambda continuation);

    Object pollValue(AbstractArityLambda continuation);

    Object receive();
}
