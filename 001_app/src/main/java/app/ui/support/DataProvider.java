package app.ui.support;

/**
 * Combines a processing call taking a continuation with a data accessor.
 */
public interface DataProvider {
    Object process(Function2 function2, Continuation2 continuation2);

    SuspendFunction getData();
}
