/*
 * Declares one method, getNumber, that returns an int.
 */
package app.ui.support;

public interface Numbered {
    int getNumber();
}
