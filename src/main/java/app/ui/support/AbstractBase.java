/*
 * Empty abstract base class with no members of its own.
 */
package app.ui.support;

public abstract class AbstractBase {}
