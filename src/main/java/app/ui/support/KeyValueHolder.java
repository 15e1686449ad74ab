/*
 * Pairs a MutatePriority with a coroutine Job in two final fields and has no behavior of its own.
 */
package app.ui.support;



import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;
public final class KeyValueHolder {
    public final MutatePriority key;
    public final Job value;

    public KeyValueHolder(MutatePriority key2, Job value) {
        this.key = key2;
        this.value = value;
    }
}
