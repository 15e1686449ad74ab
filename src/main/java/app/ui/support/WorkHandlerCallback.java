package app.ui.support;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

import now.fortuitous.app.AppLockStackSupervisor;

/**
 * Returning true consumes every message, so the Handler's own handleMessage never runs.
 */
public final class WorkHandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        // Only reads the shared counter; every message is reported as handled.
        AtomicInteger counter = AppLockStackSupervisor.counter;
        return true;
    }
}
