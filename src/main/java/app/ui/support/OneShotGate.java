package app.ui.support;



import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class OneShotGate extends FlowSlot
{
    /**
     * Non-null while the slot is claimed.
     */
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public boolean acquire(AbstractSharedFlow state)
    {
        MutableStateFlow flow = (MutableStateFlow) state;
        if (claimed.get() != null)
        {
            return false;
        }
        claimed.set(ComposeUtilsKt.NoneState);
        return true;
    }

    @Override
    public Continuation[] drainFrames(AbstractSharedFlow state)
    {
        MutableStateFlow flow = (MutableStateFlow) state;
        // Draining releases the claim, so the next acquire succeeds again. It always returns the
        // shared empty array.
        claimed.set(null);
        return ConfigFactory.emptyContinuations;
    }
}
