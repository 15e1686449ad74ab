/*
 * Android Handler whose kind field selects one of three message behaviours. Kind 0 sends dialog
 * button messages to an OnClickListener and dismiss messages to a DialogInterface, with target
 * holding a WeakReference to the dialog. Kind 1, set by the CpuInfoView constructor, parses a CPU
 * status string into that view. Any other kind treats target as a SettingsState2, writes its
 * settings file and then runs an optional callback. The two constructors without a Looper argument
 * bind to the calling thread's looper.
 */
package app.ui.support;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.preference.PreferenceGroup;

import com.android.systemui.CPUInfoService;

import java.lang.ref.WeakReference;

public final class TaskHandler2 extends Handler {
    public final int kind;
    public Object target;

    public TaskHandler2() {
        this.kind = 0;
    }

    public TaskHandler2(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    public TaskHandler2(CpuInfoView cpuInfoView) {
        this.kind = 1;
        this.target = cpuInfoView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {
            case 0:
                int i = msg.what;
                // -1, -2 and -3 are the DialogInterface button ids (positive, negative and
                // neutral), and the listener gets the dialog from the weak reference, which is
                // null once that dialog has been collected.
                if (i == -3 || i == -2 || i == -1) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
                    return;
                } else {
                    // what 1 dismisses the dialog carried in msg.obj, and every other code is
                    // ignored.
                    if (msg.what == 1) {
                        ((DialogInterface) msg.obj).dismiss();
                        return;
                    }
                    return;
                }
            case 1:
                CpuInfoView arg = (CpuInfoView) this.target;
                if (msg.obj == null || msg.what != 1) {
                    return;
                }
                String str = (String) msg.obj;
                try {
                    // The expected form is the temperature, a semicolon, then per-CPU entries
                    // separated by | and split on colons. Only an entry with exactly three parts
                    // sets that CPU's frequency (part 1) and governor (part 2), and any other
                    // entry resets them to "0" and an empty string. Example:
                    // "45;x:1800:schedutil|y" sets temperature 45, CPU 0 to 1800/schedutil and CPU
                    // 1 to "0"/"".
                    String[] split = str.split(";");
                    arg.temperature = split[0];
                    String[] cpus = split[1].split("\\|");
                    for (int i2 = 0; i2 < cpus.length; i2++) {
                        String[] cpusInfo = cpus[i2].split(":");
                        if (cpusInfo.length == 3) {
                            arg.cpuInfoService.cpuFrequencies[i2] = cpusInfo[1];
                            arg.cpuInfoService.cpuGovernors[i2] = cpusInfo[2];
                        } else {
                            arg.cpuInfoService.cpuFrequencies[i2] = "0";
                            arg.cpuInfoService.cpuGovernors[i2] = "";
                        }
                    }
                    arg.visible = true;
                    arg.updateSize();
                    return;
                } catch (ArrayIndexOutOfBoundsException unused) {
                    Log.e("CPUInfoService", "illegal data " + str);
                    return;
                }
            // kind 2: library-internal, out of the build (notes/library-cases)
            default:
                // The callback runs only after writeSettingsFile has returned, and other message
                // codes do nothing.
                if (msg.what == 1) {
                    SettingsState2 state = (SettingsState2)this.target;
                    final Runnable callback = (Runnable) msg.obj;
                    state.writeSettingsFile();
                    if (callback != null) {
                        callback.run();
                    }
                    return;
                }
                return;
        }
    }
}
