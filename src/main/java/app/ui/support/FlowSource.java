/*
 * A Flow that also exposes its current value through getValue.
 */
package app.ui.support;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends Flow {
    Object getValue();
}
