/*
 * Static holders for a logger tagged "ShortV", a value obtained from StateFlowHolder.lazy with a
 * factory of kind 7, and a shared mutable int counter.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.Logger;

public abstract class ShortVConstants {

    public static final Logger logger = new Logger("ShortV");

    public static final MultiActionKeyHolder lazyHolder = StateFlowHolder.lazy(new DefaultValueFactory(7));

    public static int counter;
}
