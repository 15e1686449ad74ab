/*
 * Pairs a mutation priority with a coroutine Job in one immutable value with public final fields.
 */
package app.ui.support;



import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;
public final class ResultPair {
    public final MutatePriority first;
    public final Job second;

    public ResultPair(MutatePriority priority2, Job job) {
        this.first = priority2;
        this.second = job;
    }
}
