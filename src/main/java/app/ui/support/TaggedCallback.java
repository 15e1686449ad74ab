/*
 * A Consumer that switches on a tag fixed at construction and casts the captured first and second
 * Objects to that tag's types. Any tag but 11 throws IllegalStateException when a value is
 * accepted, not when the callback is built.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;

import util.Consumer;

/**
 * One Consumer for several callers, chosen by tag. Written tag:
 * 11: the text of the custom su command dialog (NotificationMenuHandler.onPreferenceClick on the
 * rule engine settings): first = ThanosManager, second = the TaskRunner (kind 16) that shows the
 * command as its preference's summary; the command goes to the profile service, then the summary
 * is shown again.
 */
public final class TaggedCallback implements Consumer {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedCallback(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        switch (tag) {
            // The command is stored before the task runs, so the summary it reads back already
            // shows the new value. A non-String value throws ClassCastException before anything is
            // stored.
            case 11:
                ((ThanosManager) first).getProfileManager().setCustomSuCommand((String) value);
                ((TaskRunner) second).run();
                return;
            default:
                throw new IllegalStateException("TaggedCallback tag " + tag + " is not written");
        }
    }
}
