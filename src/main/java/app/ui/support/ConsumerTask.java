/*
 * Declares one no-argument, no-result action to run on demand.
 */
package app.ui.support;

public interface ConsumerTask {
    void run();
}
