/*
 * Empty abstract class with no fields or methods, serving only as a supertype.
 */
package app.ui.support;

public abstract class AbstractHolder2 {
}
