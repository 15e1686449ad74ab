/*
 * Pairs an hi7 built from the given name with an arbitrary object kept in fn.
 */
package app.ui.support;

import app.ui.support.f34;
import app.ui.support.hi7;
import app.ui.support.vp5;

public final class WrappedValue extends hi7 implements f34 {
    public final Object fn;

    public WrappedValue(vp5 name, Object obj) {
        super(name);
        this.fn = obj;
    }
}
