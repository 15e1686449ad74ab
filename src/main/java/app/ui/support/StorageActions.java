/*
 * Declares an empty interface with no members for implementers to provide.
 */
package app.ui.support;

public interface StorageActions {}
