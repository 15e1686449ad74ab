/*
 * Adds no members to MarkerInterface5, so implementers take on only that contract.
 */
package app.ui.support;

public interface Feature extends MarkerInterface5 {}
