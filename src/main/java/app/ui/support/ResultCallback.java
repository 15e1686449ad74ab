/*
 * Receives an operation's outcome: onSuccess with its tagged result, or onFailure with the error.
 */
package app.ui.support;


import androidx.compose.runtime.changelist.Operation;
public interface ResultCallback {
    void onSuccess(Operation operation, TaggedValue result);

    void onFailure(Operation operation, Throwable error);
}
