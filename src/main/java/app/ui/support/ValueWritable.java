/*
 * Extends Compose's read-only State with a setter, making its value writable.
 */
package app.ui.support;

import androidx.compose.runtime.State;

public interface ValueWritable extends State {
    void setValue(Object obj);
}
