/*
 * A single static slot, volatile so that a write on one thread is seen by readers on every other.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

/**
 * Holds the handler ThanosApp sets during onCreate. Nothing in the program reads it yet.
 */
public final class RuntimeHooks {
    public static volatile Function1 handler;

    private RuntimeHooks() {
    }
}
