/*
 * Single-method interface that supplies a current time as a long, in milliseconds by its name.
 */
package app.ui.support;

public interface TimeSource {
    long currentMillis();
}
