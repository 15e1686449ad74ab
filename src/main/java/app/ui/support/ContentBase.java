/*
 * Declares an empty abstract base type that adds no fields, methods or behavior of its own.
 */
package app.ui.support;

public abstract class ContentBase {
}
