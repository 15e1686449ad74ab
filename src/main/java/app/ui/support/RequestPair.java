/*
 * Immutable pairing of a mutation priority with the work handle of the request it belongs to.
 */
package app.ui.support;


import androidx.compose.foundation.MutatePriority;
public final class RequestPair {

    public final MutatePriority first;
    public final WorkHandle second;

    public RequestPair(MutatePriority priority, WorkHandle request) {
        this.first = priority;
        this.second = request;
    }
}
