/*
 * Single-method interface mapping a suspend continuation argument to an arbitrary result object.
 */
package app.ui.support;

public interface Transformer {
    Object transform(SuspendContinuation3 suspendContinuation3);
}
