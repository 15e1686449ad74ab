/*
 * Holds one locus id string, fixed by the constructor and read through the public field.
 */
package app.ui.support;

/**
 * A shortcut's locus id (ShortcutBuilder.locusId). Before Android 10 it is kept in the extras
 * under "extraLocusId"; from Android 10 it is the platform LocusId.
 */
public final class LocusIdWrapper {
    public final String id;

    public LocusIdWrapper(String id) {
        this.id = id;
    }
}
