/*
 * Implementers get one println call per line and decide where it goes.
 */
package github.tornaco.android.thanos.core;

import android.os.IInterface;

/**
 * Receives the lines a service writes when it dumps its state.
 */
public interface IPrinter extends IInterface {
    void println(String line);
}
