/*
 * Contract for keys that can give a string form through asString.
 */
package app.ui.support;

public interface NamedKey {
    String asString();
}
