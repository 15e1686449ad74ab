package app.ui.support;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Enumeration of utility methods to work with AtomicReferences of Disposables and
 * a special instance of the Disposable representing the disposed state.
 */
public enum DisposableHelper implements CancelHook {
	/**
	 * The singleton instance representing a terminal, disposed state, don't subscribe,
	 * don't dispose.
	 */
	DISPOSED;

	/**
	 * Dispose the Disposable instances atomically if necessary.
	 * @param field the target field
	 *
	 */
	public static void dispose(AtomicReference field) {
		// If the field is already disposed, the atomic swap is skipped.
		CancelHook d = (CancelHook) field.get();
		DisposableHelper p = DISPOSED;
		if (d != p) {
			// either new or a real disposable
			d = (CancelHook) field.getAndSet(p);
			// getAndSet hands the previous value to only one caller, so a stored instance is
			// disposed at most once even when calls race.
			if (d != p) {
				if (d != null) {
					d.dispose();
				}
			}
		}
	}

	/**
	 * Atomically replaces the Disposable in the field with the other
	 * Disposable, unless the field contains the disposed indicator.
	 * @param field the target Disposable
	 * @param other the replacement Disposable
	 * @return true if successful, false if the field contained the indicator
	 */
	public static boolean replace(AtomicReference field, CancelHook other) {
		for (;;) {
			CancelHook current = (CancelHook) field.get();
			// DISPOSED is terminal. The incoming instance is disposed instead of stored, and a
			// null one is allowed.
			if (current == DISPOSED) {
				if (other != null) {
					other.dispose();
				}
				return false;
			}
			// A failed CAS means another thread changed the field, so the loop retries. The
			// replaced value is not disposed.
			if (field.compareAndSet(current, other)) {
				return true;
			}
		}
	}

	/**
	 * Atomically sets the contents of the field to the given non-null Disposable
	 * and returns true if the field was empty.
	 * <p>
	 * Otherwise the {@code next} Disposable is disposed, and if the field did not contain
	 * the disposed indicator, a protocol violation is reported.
	 * @param field the target field to set
	 * @param next the next Disposable instance, not null
	 * @return true if the operation succeeded, false if the target field already contained a value
	 *
	 */
	public static boolean setOnce(AtomicReference field, CancelHook next) {
		ComposeInvoker2.requireNonNull(next, "d is null");
		// Only an empty field accepts the value. A field that is already disposed rejects it
		// without reporting an error.
		if (!field.compareAndSet(null, next)) {
			next.dispose();
			if (field.get() != DISPOSED) {
				UiHelpers2.reportError(new DisposableProtocolException("Disposable already set!"));
			}
			return false;
		}
		return true;
	}

	/**
	 * Utility method that ensures the current Disposable instance is null,
	 * otherwise disposes the Disposable and reports a protocol violation.
	 * @param current the current Disposable instance
	 * @param next the next Disposable instance to try to set
	 * @return true if the validation succeeded and the current instance was null
	 *
	 */
	public static boolean validate(CancelHook current, CancelHook next) {
		// When current is non-null, next must also be non-null, because it is disposed.
		if (current != null) {
			next.dispose();
			UiHelpers2.reportError(new DisposableProtocolException("Disposable already set!"));
			return false;
		}
		return true;
	}

	/**
	 * Disposing the marker itself does nothing, so repeated dispose calls on it have no effect.
	 */
	@Override
	public void dispose() {
		// empty
	}

}
