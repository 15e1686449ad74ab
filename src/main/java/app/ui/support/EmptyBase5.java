/*
 * Abstract type with no members, usable only as a common supertype.
 */
package app.ui.support;

public abstract class EmptyBase5 {

}
