/*
 * Nested scroll callbacks whose defaults consume nothing: the scroll hooks return 0 and the fling
 * hooks return a zero Duration2, so implementers override only the phases they need.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public interface NestedScrollHandler {

    default long onPreScroll(int i, long j) {
        return 0L;
    }

    default Object onPostFling(long j, long j2, Continuation continuation2) {
        return new Duration2(0L);
    }

    default long onPostScroll(int i, long j, long j2) {
        return 0L;
    }

    default Object onPreFling(long j, Continuation continuation2) {
        return new Duration2(0L);
    }
}
