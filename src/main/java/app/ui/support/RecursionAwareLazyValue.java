/*
 * Lazy value that must be non-null and runs a post-compute step after storing its result. While
 * postComputeStorage.accept runs, the value is published in reentrantValue along with the current
 * thread. A computeValue call from that same thread returns the published value instead of going
 * through LockedLazyValue, while other threads always use the parent's computation. The two static
 * helpers build and throw the not-null violation errors.
 */
package app.ui.support;

public final class RecursionAwareLazyValue<T> extends LockedLazyValue<T> implements NonNullLazyValue<T> {

    // Holds the value while post-compute runs, so a re-entrant call from the same thread sees it.
    public volatile ThreadBoundValue reentrantValue = null;
    public final Continuation5<T> postComputeStorage;

    public RecursionAwareLazyValue(LockingStorage storage, SwitchSupplier switchSupplier, Continuation5 continuation5) {
        super(storage, switchSupplier);
        // A null storage throws with code 0, naming the parameter "storageManager"; the parent
        // constructor has already run by then.
        if (storage == null) {
            throwArgumentViolation(0);
        }
        this.postComputeStorage = continuation5;
    }

    @Override
    public final T computeValue() {
        ThreadBoundValue threadValue = this.reentrantValue;
        T t;
        if (threadValue != null && threadValue.thread == Thread.currentThread()) {
            if (threadValue.thread != Thread.currentThread()) {
                throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
            }
            t = (T) threadValue.value;
        } else {
            t = (T) super.computeValue();
        }
        // A null result throws an IllegalStateException with code 2, saying the method must not
        // return null.
        if (t == null) {
            throwArgumentViolation(2);
        }
        return t;
    }

    @Override
    public final StyleSpec createRecord(boolean firstCall) {
        return new StyleSpec(5, new SupertypeHolder(CollectionHelpers.singletonList(ErrorTypes.cyclicSupertypesType)), false);
    }

    @Override
    public final void storeValue(T t) {
        // Published before accept so that re-entrant reads on this thread see the value. The
        // finally clears it even if accept throws, so later calls do not see a stale value.
        this.reentrantValue = new ThreadBoundValue(t);
        try {
            if (t == null) {
                // Code 2 here throws an IllegalArgumentException naming the parameter "value".
                throwNullViolation(2);
            }
            this.postComputeStorage.accept(t);
        } finally {
            this.reentrantValue = null;
        }
    }

    /**
     * i=0 fills three slots ("storageManager", the class path, "<init>") and throws an
     * IllegalArgumentException; i=1 does the same with "computable". i=2 fills two slots (the
     * class path, "invoke") and throws an IllegalStateException about a null return.
     */
    public static void throwArgumentViolation(int i) {
        String[] strArr = new String[(i == 2 ? 2 : 3)];
        if (i == 1) {
            strArr[0] = "computable";
        } else if (i != 2) {
            strArr[0] = "storageManager";
        } else {
            strArr[0] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$LockBasedNotNullLazyValueWithPostCompute";
        }
        strArr[1] = i != 2 ? "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$LockBasedNotNullLazyValueWithPostCompute" : "invoke";
        if (i != 2) {
            strArr[2] = "<init>";
        }
        String format = String.format(i != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", strArr);
        throw (i != 2 ? new IllegalArgumentException(format) : new IllegalStateException(format));
    }

    /**
     * i=2 throws an IllegalArgumentException about the null parameter "value" of doPostCompute.
     * Any other code throws an IllegalStateException saying recursionDetected must not return
     * null.
     */
    public static void throwNullViolation(int i) {
        String format = String.format(i != 2 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", i != 2 ? new Object[]{"kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$5", "recursionDetected"} : new Object[]{"value", "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$5", "doPostCompute"});
        throw (i != 2 ? new IllegalStateException(format) : new IllegalArgumentException(format));
    }
}
