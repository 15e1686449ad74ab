/*
 * Declares an empty marker interface with no members.
 */
package app.ui.support;

public interface Tagged6 { }
