/*
 * Holds the kind and the caller's own target list, kept by reference rather than copied, both
 * fixed at construction. accept, its only Consumer method, is handed each picked item.
 */
package app.ui.support;

import java.util.List;

import util.Consumer;

/**
 * Collects picked items into a string list; kind picks the mapping. Kind 0 is
 * GlobalVarEditorActivity's app picker result ("apps" extra of AppPickerActivity): what the picker
 * returns, and so how an item maps to the variable's string, stands nowhere in the code (the picker
 * stands only as a name), so that kind fails rather than guess.
 */
public final class ResultCollector implements Consumer<Object> {
    public final int kind;
    public final List<String> target;

    public ResultCollector(int kind, List<String> target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object item) {
        throw new IllegalStateException("ResultCollector kind " + kind + ": the picked item's mapping stands nowhere");
    }
}
