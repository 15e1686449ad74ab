/*
 * One process-wide mutable int and the two values it takes once set, NOT_READY 1 and READY 2, so a
 * state of 2 decodes to ordinal 1.
 */
package app.ui.support;

/**
 * The system server's boot state, kept as R8 keeps an unboxed enum: 0 while unset, otherwise the
 * state's ordinal + 1 (StringBuilderUtils.countOf gives the ordinal back). Ordinal 0 is "not
 * ready"; Schedulers.getHandler serves the services' thread only from ordinal 1 on. The server
 * start sets it when the activity manager reports the system ready, before the services start.
 */
public final class ConfigConstants {
    /** The boot state before the system is ready (ordinal 0). */
    public static final int NOT_READY = 1;
    /** The boot state once the activity manager reported the system ready (ordinal 1). */
    public static final int READY = 2;

    /**
     * Starts at 0, which matches neither constant, so a check for READY fails until it is written.
     */
    public static int state;

    private ConfigConstants() {
    }
}
