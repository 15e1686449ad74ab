/*
 * Empty abstract base whose only role is marking subclasses Serializable.
 */
package app.ui.support;

import java.io.Serializable;

public abstract class SerializableBase2 implements Serializable {
}
