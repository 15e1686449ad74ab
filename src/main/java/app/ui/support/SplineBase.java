/*
 * Abstract base type with no fields or methods of its own.
 */
package app.ui.support;

public abstract class SplineBase {
}
