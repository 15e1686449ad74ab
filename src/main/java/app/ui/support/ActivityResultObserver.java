/*
 * Lifecycle observer that ties one registry key to a result callback and a contract while its
 * owner is started. On ON_START it registers the callback and then replays any result stored for
 * the key, first from the registry's pending-results map and then from its saved bundle. ON_STOP
 * drops the callback and ON_DESTROY hands the key back to the registry. The registry's callbacks
 * map, pendingResults map and bundle are shared state changed here, so each replayed entry is
 * removed as it is delivered.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements Dispatcher3 {
    public final ValueConsumer3 callback;
    public final IntentFactory contract;
    public final String key;
    public final ResultRegistry registry;

    public ActivityResultObserver(ResultRegistry resultRegistry, String str, ValueConsumer3 valueConsumer3, IntentFactory contract) {
        this.registry = resultRegistry;
        this.key = str;
        this.callback = valueConsumer3;
        this.contract = contract;
    }

    @Override
    public final void dispatch(LifecycleOwner owner, EventContext event) {
        if (EventContext.ON_START == event) {
            Map map = this.registry.callbacks;
            ValueConsumer3 valueConsumer3 = this.callback;
            IntentFactory contract = this.contract;
            // The entry is put back on every start, replacing the one removed at the previous
            // ON_STOP, with the same contract and callback pair.
            map.put(this.key, new ContractHolder(contract, valueConsumer3));
            LinkedHashMap linkedHashMap = this.registry.pendingResults;
            String str = this.key;
            // A pending value goes to the callback as it is, without the contract parsing it, and
            // is removed first so a later start cannot deliver it again.
            if (linkedHashMap.containsKey(str)) {
                Object obj = this.registry.pendingResults.get(str);
                this.registry.pendingResults.remove(str);
                valueConsumer3.accept(obj);
            }
            Bundle bundle = this.registry.bundle;
            // A raw ActivityResult kept in the bundle is parsed by the contract from its data and
            // result code; it is removed before the callback runs so the next start finds nothing.
            ActivityResult result = (ActivityResult) ComposeInvoker2.getParcelable(bundle, str);
            if (result != null) {
                bundle.remove(str);
                valueConsumer3.accept(contract.parseResult(result.data, result.resultCode));
                return;
            }
            return;
        }
        if (EventContext.ON_STOP == event) {
            this.registry.callbacks.remove(this.key);
        } else if (EventContext.ON_DESTROY == event) {
            // Stop only unregisters the callback, leaving the key reserved; destroy is where the
            // registry gives the key up.
            this.registry.releaseKey(this.key);
        }
    }
}
