/*
 * Declares an empty interface with no members, serving only as a type tag.
 */
package app.ui.support;

public interface Placeholder   {
 
}
