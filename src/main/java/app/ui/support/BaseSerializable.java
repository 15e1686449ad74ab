/*
 * Abstract Serializable base class that fixes its own serialVersionUID at 1.
 */
package app.ui.support;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {
    private static final long serialVersionUID = 1;
}
