/*
 * Three states, TRUE, FALSE and DEFAULT, with no other members.
 */
package app.ui.support;

public enum TriState {
    TRUE, FALSE, DEFAULT;

    private TriState() {
    }
}
