/*
 * Abstract class with no members, usable only as a shared supertype.
 */
package app.ui.support;

public abstract class EmptyBase3 {
}
