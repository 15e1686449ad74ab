/*
 * Mutable holder for a single text string, which starts out null.
 */
package app.ui.support;

public final class Label2 {
    public String text;
}
