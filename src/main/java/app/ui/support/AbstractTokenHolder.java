/*
 * Declares an abstract subtype of Node2 that adds no members.
 */
package app.ui.support;

public abstract class AbstractTokenHolder extends Node2 {

}
