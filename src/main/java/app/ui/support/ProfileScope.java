/*
 * Declares an empty interface that only extends Kind and adds no methods.
 */
package app.ui.support;

public interface ProfileScope extends Kind {
}
