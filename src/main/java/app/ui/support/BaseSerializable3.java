/*
 * Empty abstract base that makes its subclasses Java-serializable.
 */
package app.ui.support;

import java.io.Serializable;

public abstract class BaseSerializable3 implements Serializable {
}
