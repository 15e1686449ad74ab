/*
 * On each alarm, posts EventTask code 11 with this callback and the host to the Handler held in
 * host.slotB, so the work runs on that handler's thread; a null alarmLabel fails at construction.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlarmManager;
import android.os.Handler;

public final class AlarmCallback implements AlarmManager.OnAlarmListener {
    public final ClassContext host;
    public final String alarmLabel;

    public AlarmCallback(ClassContext host, String alarmLabel) {
        this.host = host;
        Intrinsics.checkNotNullParameter(alarmLabel, "alarmLabel");
        this.alarmLabel = alarmLabel;
    }

    @Override
    public final void onAlarm() {
        ClassContext token = this.host;
        Handler handler = (Handler)token.slotB;
        handler.post(new EventTask(11, this, token));
    }
}
