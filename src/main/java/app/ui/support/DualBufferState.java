/*
 * Holds two NodeBuffer instances, each created fresh per state and never reassigned.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class DualBufferState {

    public final NodeBuffer firstBuffer;

    public final NodeBuffer secondBuffer;

    public DualBufferState() {
        this.firstBuffer = new NodeBuffer();
        this.secondBuffer = new NodeBuffer();
    }
}
