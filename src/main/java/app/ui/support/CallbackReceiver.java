/*
 * Binder callback that parses the raw bytes it receives as a CommonApiRes protobuf and forwards
 * the parsed fields to the wrapped callback as one RR.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import github.tornaco.android.thanos.core.ICallback;
import github.tornaco.android.thanos.core.os.RR;

import daldetor.apps.thanox.core.proto.common.CommonApiRes;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.UncheckedIOException;

public final class CallbackReceiver extends ICallback.Stub {
    public final github.tornaco.android.thanos.core.os.ICallback callback;

    public CallbackReceiver(github.tornaco.android.thanos.core.os.ICallback callback) {
        this.callback = callback;
    }

    @Override
    public final void receive(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        CommonApiRes parseFrom;
        try {
            parseFrom = CommonApiRes.parseFrom(bArr);
        } catch (InvalidProtocolBufferException e) {
            // Bytes that are not a CommonApiRes fail the call; no RR is passed on.
            throw new UncheckedIOException(e);
        }
        // The RR takes the result, msg, k and i fields in that order, and the wrapped callback
        // gets exactly one RR for each payload that parses.
        this.callback.onRes(new RR(parseFrom.getResult(), parseFrom.getMsg(), parseFrom.getK(), parseFrom.getI()));
    }
}
