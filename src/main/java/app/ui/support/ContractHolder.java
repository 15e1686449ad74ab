/*
 * Pairs an IntentFactory contract with a callback; the constructor throws if either one is null.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ContractHolder {
    public final ValueConsumer3 callback;
    public final IntentFactory contract;

    public ContractHolder(IntentFactory contract, ValueConsumer3 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.callback = callback;
        this.contract = contract;
    }

}
