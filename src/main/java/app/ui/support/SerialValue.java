/*
 * Serializable base for values that report both their content and whether it is valid.
 */
package app.ui.support;

import java.io.Serializable;

public abstract class SerialValue implements Serializable {
    private static final long serialVersionUID = 0;

    public abstract Object getValue();

    public abstract boolean isValid();
}
