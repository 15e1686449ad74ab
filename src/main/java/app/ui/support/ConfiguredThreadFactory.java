/*
 * Creates threads in one of three ways, fixed by the kind passed to the constructor. Kind 0 builds
 * a priority-5 thread named EventPub, kind 1 delegates to ReadAheadInputStream.OooO0oO, and any
 * other value delegates to Tailer.Builder.OooO0O0.
 */
package app.ui.support;

import java.util.concurrent.ThreadFactory;

import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.input.Tailer;

public final class ConfiguredThreadFactory implements ThreadFactory {
    public final int kind;

    public ConfiguredThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0:
                Thread thread = new Thread(r, "EventPub");
                thread.setPriority(5);
                return thread;
            case 1:
                return ReadAheadInputStream.OooO0oO(r);
            default:
                return Tailer.Builder.OooO0O0(r);
        }
    }
}
