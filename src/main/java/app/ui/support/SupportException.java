/*
 * Abstract checked exception type that adds no members of its own.
 */
package app.ui.support;

public abstract class SupportException extends Exception {
}
