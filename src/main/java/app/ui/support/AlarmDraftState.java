/*
 * Holds the editable fields of an alarm draft: enabled, days and label live in Compose mutable
 * state, while time is a plain field and onChange is only stored for callers to use.
 */
package app.ui.support;


import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import github.tornaco.android.thanos.core.alarm.WeekDay;

import java.time.LocalTime;

public final class AlarmDraftState {

        public final MutableState enabled;
        public LocalTime time;
        public final MutableState days;
        public final MutableState label;

        public final Function1 onChange;

        /**
         * Only initialTime is null-checked; enabled starts false, days wraps the given array as a
         * list, and structural equality means writing an equal value does not notify readers.
         */
        public AlarmDraftState(LocalTime initialTime, WeekDay[] initialDays, Function1 onChange) {
            Intrinsics.checkNotNullParameter(initialTime, "initialTime");
            this.onChange = onChange;
            this.enabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            this.time = initialTime;
            this.days = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ArraysKt.asList(initialDays), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            this.label = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }

    }
