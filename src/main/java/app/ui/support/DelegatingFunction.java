/*
 * Function reference whose single invoke dispatches on kind: kind 0 calls load on a SettingsStore
 * receiver, and any other kind adds the argument to a RecordList receiver.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class DelegatingFunction extends FunctionReferenceBase implements Function1 {
    public final int kind;

    public DelegatingFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is fixed at construction. Every value other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                Duration3 p0 = (Duration3) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                // The flag true is passed on every call of this kind.
                return ((SettingsStore) this.receiver).load(p0, true);
            default:
                ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) obj;
                ((RecordList) this.receiver).add(candidate);
                return Unit.INSTANCE;
        }
    }
}
