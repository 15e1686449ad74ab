/*
 * Calls enable on the received NfcAdapter when mode is 0 and disable for any other mode. It stores
 * the call's boolean result in the shared AtomicBoolean, where the caller that supplied it can
 * read it.
 */
package app.ui.support;

import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import util.Consumer;

/** Toggles an NFC adapter state via {@code enable()} / {@code disable()} and records the result. */
public final class NfcToggleConsumer implements Consumer {
    public final int mode;
    public final AtomicBoolean result;

    public NfcToggleConsumer(AtomicBoolean result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                result.set(((NfcAdapter) value).enable());
                break;
            default:
                result.set(((NfcAdapter) value).disable());
                break;
        }
    }
}
