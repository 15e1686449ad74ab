package app.ui.support;

/**
 * Single-method mapper from a ReplayIntState to a SuspendFunction.
 */
public interface ValueMapper3 {
    SuspendFunction command(ReplayIntState replayIntState);
}
