/*
 * Carries one int value to a target chosen by kind, so the call can be posted and run later. The
 * kinds cover user-state handling, an IntConsumer, the ringer mode, an EnableCallback result, the
 * system screen brightness, a font-retrieval failure and a side sheet. target must be of the type
 * that its kind casts it to, or run throws ClassCastException; kind 0 ignores target.
 */
package app.ui.support;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import github.tornaco.android.thanos.core.ServicesKt;
import github.tornaco.android.thanos.core.app.infinite.EnableCallback;

import java.util.function.IntConsumer;

public final class DeferredAction2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public DeferredAction2(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StartGuardService.handleUserState(this.value);
                return;
            case 1:
                ((IntConsumer) this.target).accept(this.value);
                return;
            case 2:
                Context context = ((PlaybackOwner) this.target).context;
                // The value is handed to the audio manager as a ringer mode, so it must be one of
                // AudioManager's ringer mode constants.
                ServicesKt.getAudioManager(context).setRingerMode(this.value);
                return;
            case 3:
                EnableCallback.notifyResult((EnableCallback) this.target, this.value);
                return;
            case 4:
                Context context2 = ((PowerService) this.target).context;
                // Writes the raw value into the system setting screen_brightness through the
                // content resolver, which needs the permission to write system settings.
                Settings.System.putInt(context2.getContentResolver(), "screen_brightness", this.value);
                return;
            case 5:
                ((ShortcutStubs) this.target).onFontRetrievalFailed(this.value);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.OooOoo0.get();
                // When OooOoo0 yields null, the value is dropped; otherwise it goes to OooOoO with
                // false.
                if (view != null) {
                    sideSheetBehavior.OooOoO(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
