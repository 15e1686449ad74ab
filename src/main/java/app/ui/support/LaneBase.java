/*
 * Empty abstract base type with no members of its own.
 */
package app.ui.support;

public abstract class LaneBase {
}
