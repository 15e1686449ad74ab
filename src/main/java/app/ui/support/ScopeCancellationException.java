/*
 * Cancellation exception that also carries the scope owner that raised it. The owner is transient,
 * so it is not serialized with the exception.
 */
package app.ui.support;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final transient ScopeOwner owner;

    public ScopeCancellationException(String str, ScopeOwner scopeOwner) {
        super(str);
        this.owner = scopeOwner;
    }
}
