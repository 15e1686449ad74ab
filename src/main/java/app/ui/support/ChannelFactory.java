/*
 * Keeps one typeface in a static field for the whole process; it stays null until the editor loads
 * it the first time.
 */
package app.ui.support;

import android.graphics.Typeface;

/**
 * Holds the monospace editor typeface (JetBrains Mono) once it is loaded: GlobalVarEditorActivity
 * loads it under a lock on this class and reuses it afterwards.
 */
public final class ChannelFactory {
    public static Typeface monoTypeface;

    private ChannelFactory() {
    }
}
