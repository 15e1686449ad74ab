/*
 * Exposes one shared constant, defaultStyle, set to ProfileIo.KIND_6.
 */
package app.ui.support;

public interface PermissionDefaults {
    public static final ProfileIo defaultStyle = ProfileIo.KIND_6;
}
