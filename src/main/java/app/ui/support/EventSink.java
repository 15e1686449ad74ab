/*
 * Declares a sink that can be switched off, takes text reports and WorkSpec rules.
 */
package app.ui.support;

import androidx.work.impl.model.WorkSpec;

public interface EventSink {

    boolean isEnabled();

    void report(String message);

    void addRules(WorkSpec... rules);
}
