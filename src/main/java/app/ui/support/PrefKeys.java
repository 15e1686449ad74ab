/*
 * Each signal key carries the string stored in the settings store, and getKey returns that string:
 * RELOAD_PREF gives "PREF_RELOAD".
 */
package app.ui.support;

/**
 * Keys of the feature settings store that are signals rather than flags. RELOAD_PREF is the key
 * whose change makes the ops service read its feature flags again (PrefChangeListener); nothing in
 * this tree writes it yet.
 */
public enum PrefKeys {
    RELOAD_PREF("PREF_RELOAD");

    private final String key;

    PrefKeys(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
