/*
 * Wraps another SqlStatement and guards every call with two checks before forwarding it unchanged
 * to the delegate. The first check reads the recycled flag held by the profileRepository, so
 * recycling that repository makes every later call on this wrapper fail. The second compares the
 * calling thread with the thread that built the wrapper, which ties the statement to its creating
 * thread. Both failures go through CharClassifier2.throwError with code 21 and a fixed message.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class BoundStatement implements SqlStatement {
    /**
     * Only its recycled flag is read, and it is read again on every call, so recycling takes
     * effect even for a wrapper created earlier.
     */
    public final ProfileRepository profileRepository;

    public final SqlStatement delegate;

    /**
     * Captured once at construction; each later call must come from this same thread.
     */
    public final long threadId;

    /**
     * Only the delegate is null-checked here; a null profileRepository is accepted and fails on
     * the first forwarded call.
     */
    public BoundStatement(ProfileRepository profileRepository, SqlStatement sqlStatement) {
        Intrinsics.checkNotNullParameter(sqlStatement, "delegate");
        this.profileRepository = profileRepository;
        this.delegate = sqlStatement;
        this.threadId = TraceUtils.currentThreadId();
    }

    @Override
    public final void bindLong(int i, long j) {
        // The recycled check runs before the thread check, so a recycled statement reports
        // recycling even when it is used from another thread.
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            // Reached only if throwError returns; throwing null then raises a
            // NullPointerException, so the delegate is never reached past a failed check.
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        this.delegate.bindNull(i);
    }

    @Override
    public final void bindText(int i, String str) {
        // The null check on the value runs before both guards, so a null string fails the same way
        // whether or not the statement is recycled.
        Intrinsics.checkNotNullParameter(str, "value");
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        this.delegate.bindText(i, str);
    }

    @Override
    public final boolean isNull(int i) {
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.isNull(i);
    }

    @Override
    public final String getText(int i) {
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getText(i);
    }

    @Override
    public final String getColumnName(int i) {
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getColumnName(i);
    }

    @Override
    public final int getColumnCount() {
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getColumnCount();
    }

    @Override
    public final void close() {
        // The same two guards apply to close, so closing a recycled statement, or closing it from
        // another thread, throws and leaves the delegate open.
        try {
            if (this.profileRepository.recycled.get()) {
                CharClassifier2.throwError(21, "Statement is recycled");
                throw null;
            }
            if (this.threadId != TraceUtils.currentThreadId()) {
                CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
                throw null;
            }
            this.delegate.close();
        } catch (Throwable th) {
            // Any failure, checked or not, passes out unchanged without being wrapped, because
            // rethrow never returns normally.
            throw rethrow(th);
        }
    }

    @Override
    public final long getLong(int i) {
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.getLong(i);
    }

    @Override
    public final boolean step() {
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return this.delegate.step();
    }

    @Override
    public final void reset() {
        if (this.profileRepository.recycled.get()) {
            CharClassifier2.throwError(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId != TraceUtils.currentThreadId()) {
            CharClassifier2.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        this.delegate.reset();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to the type parameter lets checked throwables leave a method that
        // declares none; the RuntimeException return type only lets callers write it after the
        // throw keyword.
        throw (T) th;
    }
}
