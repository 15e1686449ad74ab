/*
 * Empty abstract base whose subclasses become Java-serializable through Serializable.
 */
package app.ui.support;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
