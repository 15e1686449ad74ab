/*
 * Builds fixed ExceptionSet constants once, at class load, each grouping java.lang.Error with the
 * runtime exceptions a given kind of operation may raise. Each TypeSort is parsed once from its
 * JVM descriptor and shared by every set that names it.
 */
package app.ui.support;

public abstract class ThrowableSets {
    public static final ExceptionSet ERROR_ONLY;
    public static final ExceptionSet ERROR_OR_ARITHMETIC;
    public static final ExceptionSet ERROR_OR_CLASS_CAST;
    public static final ExceptionSet ERROR_OR_NEGATIVE_SIZE;
    public static final ExceptionSet ERROR_OR_NPE;
    public static final ExceptionSet ERROR_NPE_OR_INDEX;
    public static final ExceptionSet ERROR_NPE_INDEX_ARRAY_STORE;
    public static final ExceptionSet ERROR_NPE_OR_MONITOR;

    static {
        // Descriptors use the JVM form: L, the internal class name with slashes, then a semicolon.
        TypeSort arithmeticType = TypeSort.fromDescriptor("Ljava/lang/ArithmeticException;");
        TypeSort indexOutOfBoundsType = TypeSort.fromDescriptor("Ljava/lang/ArrayIndexOutOfBoundsException;");
        TypeSort arrayStoreType = TypeSort.fromDescriptor("Ljava/lang/ArrayStoreException;");
        TypeSort classCastType = TypeSort.fromDescriptor("Ljava/lang/ClassCastException;");
        TypeSort errorType = TypeSort.fromDescriptor("Ljava/lang/Error;");
        TypeSort monitorStateType = TypeSort.fromDescriptor("Ljava/lang/IllegalMonitorStateException;");
        TypeSort negativeSizeType = TypeSort.fromDescriptor("Ljava/lang/NegativeArraySizeException;");
        TypeSort nullPointerType = TypeSort.fromDescriptor("Ljava/lang/NullPointerException;");
        // Error comes first in every set, followed by the operation's specific exceptions.
        ERROR_ONLY = ExceptionSet.single(errorType);
        ERROR_OR_ARITHMETIC = ExceptionSet.pair(errorType, arithmeticType);
        ERROR_OR_CLASS_CAST = ExceptionSet.pair(errorType, classCastType);
        ERROR_OR_NEGATIVE_SIZE = ExceptionSet.pair(errorType, negativeSizeType);
        ERROR_OR_NPE = ExceptionSet.pair(errorType, nullPointerType);
        ERROR_NPE_OR_INDEX = ExceptionSet.triple(errorType, nullPointerType, indexOutOfBoundsType);
        // This four-member set is filled by hand with capacity 4 at indices 0 to 3, because the
        // factories used here take at most three types.
        ExceptionSet errorNpeIndexArrayStore = new ExceptionSet(4);
        errorNpeIndexArrayStore.put(0, errorType);
        errorNpeIndexArrayStore.put(1, nullPointerType);
        errorNpeIndexArrayStore.put(2, indexOutOfBoundsType);
        errorNpeIndexArrayStore.put(3, arrayStoreType);
        ERROR_NPE_INDEX_ARRAY_STORE = errorNpeIndexArrayStore;
        ERROR_NPE_OR_MONITOR = ExceptionSet.triple(errorType, nullPointerType, monitorStateType);
    }
}
