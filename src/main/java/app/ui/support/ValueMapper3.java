package app.ui.support;

import kotlinx.coroutines.flow.Flow;

/**
 * Single-method mapper from a ReplayIntState to a Flow.
 */
public interface ValueMapper3 {
    Flow command(ReplayIntState replayIntState);
}
