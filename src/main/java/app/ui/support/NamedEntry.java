/*
 * Contract for entries that report a name and create a ValueRange.
 */
package app.ui.support;

public interface NamedEntry {
    String getName();

    ValueRange createState();
}
