package app.ui.support;


import androidx.compose.runtime.State;
/**
 * Declares nothing beyond State; implementers need only State's members.
 */
public interface AppUsageListener extends State {
}
