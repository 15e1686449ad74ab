/*
 * Abstract base class that declares no fields or methods.
 */
package app.ui.support;

public abstract class Placeholder5 {
}
