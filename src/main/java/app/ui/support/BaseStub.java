/*
 * Empty abstract base class with no members.
 */
package app.ui.support;

public abstract class BaseStub {}
