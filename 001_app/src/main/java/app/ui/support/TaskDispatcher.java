package app.ui.support;


import kotlin.collections.CollectionsKt;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.collection.ScatterMap;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Toast;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import com.google.android.material.carousel.CarouselLayoutManager;

import github.tornaco.android.thanos.core.persist.UserStringSetRepo;
import github.tornaco.android.thanos.core.pm.AddPluginCallback;
import github.tornaco.android.thanos.core.secure.ops.AppOpsManager;
import github.tornaco.android.thanos.core.util.OsUtils;
import github.tornaco.android.thanos.services.AppOpsManagerV29;
import github.tornaco.android.thanos.services.AppOpsManagerV30;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import now.fortuitous.thanos.apps.AppDetailsActivity;
import now.fortuitous.thanos.power.FreezeAllShortcutActivity;

// Runnable that performs one of several tasks on its target, chosen by type.
public final class TaskDispatcher implements Runnable {
    /**
     * Picks the branch in run(). target is cast to whatever that branch expects, so a mismatched
     * pair throws ClassCastException. Any type outside 0 to 28 runs the default branch.
     */
    public final int type;
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int i = Build.VERSION.SDK_INT;
                    Class cls = RecreateHelper.activityClass;
                    // From API 28 a plain recreate is enough.
                    if (i >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API 26 and 27 the reflected method is required; without it the plain
                    // recreate below is used.
                    boolean z2 = i == 26 || i == 27;
                    Method method = RecreateHelper.recreateMethod;
                    if (!z2 || method != null) {
                        if (!(RecreateHelper.tokenField == null && RecreateHelper.tokenField2 == null)) {
                            try {
                                Object obj = RecreateHelper.activityTokenField.get(activity);
                                if (obj != null) {
                                    Object obj2 = RecreateHelper.recordField.get(activity);
                                    if (obj2 != null) {
                                        Application application = activity.getApplication();
                                        LifecycleCallback lifecycleCallback = new LifecycleCallback(activity);
                                        // Registered before the recreate call. Tasks 2 and 3 are
                                        // queued on the main handler rather than run inline.
                                        application.registerActivityLifecycleCallbacks(lifecycleCallback);
                                        Handler handler = RecreateHelper.mainHandler;
                                        handler.post(new LoadStateDispatchTask(2, lifecycleCallback, obj, false));
                                        try {
                                            if (z2) {
                                                // The argument list must match the reflected method
                                                // exactly, or invoke throws. Any throw here still
                                                // posts task 3 in finally, then reaches the catch
                                                // and the plain recreate below.
                                                method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new LoadStateDispatchTask(3, application, lifecycleCallback, false));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    }
                    // A reflection failure, a missing token field, or a null token or record all
                    // end up here, so the activity is still recreated.
                    activity.recreate();
                }
                return;
            case 1:
                ((Refreshable) this.target).refresh();
                return;
            case 2:
                // Only logs; target must be a String.
                ProfileLog.logFormatted("IActor, Prepare execute delayed task: %s", (String) this.target);
                return;
            case 3:
                ((StepRunner) this.target).execute();
                return;
            case 4:
                ((AddPluginCallback) this.target).onPluginAdd();
                return;
            case 5:
                Owner4 owner4 = (Owner4) this.target;
                // The flag is cleared before the check, so it is off even when this throws.
                owner4.hoverExitReceived = false;
                MotionEvent motionEvent = owner4.hoverEvent;
                Intrinsics.checkNotNull(motionEvent);
                // 10 is MotionEvent.ACTION_HOVER_EXIT. The stored event must still be that exit,
                // or this throws.
                if (motionEvent.getActionMasked() == 10) {
                    owner4.dispatchHoverExit(motionEvent);
                    return;
                }
                throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
            case 6:
                AccessibilityOwner accessibilityOwner = (AccessibilityOwner) this.target;
                // Layout is measured before semantics are checked, so the check works on fresh
                // layout. Each step has its own balanced trace section.
                Trace.beginSection("measureAndLayout");
                try {
                    accessibilityOwner.layoutNode.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    accessibilityOwner.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps complete; if either throws, the flag stays set.
                accessibilityOwner.hasPendingSemantics = false;
                return;
            case 7:
                SemanticsTracker semanticsTracker = (SemanticsTracker) this.target;
                // When nothing is pending, snapshots and the dirty flag are left untouched.
                if (semanticsTracker.isPending()) {
                    Owner4 owner42 = semanticsTracker.owner;
                    // Layout is brought up to date before the tree is compared, so the diff sees
                    // current nodes.
                    owner42.measureAndLayout(true);
                    MutableIntObjectMap intObjectMap = semanticsTracker.previousSnapshots;
                    int[] snapshotKeys = intObjectMap.keys;
                    long[] jArr = intObjectMap.metadata;
                    // length is the index of the last group to scan. With fewer than two control
                    // longs it is negative and nothing is scanned.
                    int length = jArr.length - 2;
                    // Walk the occupied slots of each hash table group by group.
                    if (length >= 0) {
                        int i3 = 0;
                        while (true) {
                            long j = jArr[i3];
                            // Each control long packs eight one-byte slot markers, and a byte
                            // below 128 marks a full slot. The masked test equals the mask only
                            // when every byte has its top bit set, meaning the group holds no full
                            // slot, so the whole group is skipped.
                            if (((((~j) << 7) & j) & -9187201950435737472L) != -9187201950435737472L) {
                                // Every group except the last scans 8 slots. The last group, at
                                // index controls.length - 2, scans 7. With 3 control longs, length
                                // is 1: group 0 scans 8 slots, group 1 scans 7, and the final long
                                // is never read.
                                int i4 = 8 - ((~(i3 - length)) >>> 31);
                                int i5 = 0;
                                while (i5 < i4) {
                                    if ((j & 255) < 128) {
                                        // The slot index is group * 8 + position, so group 2,
                                        // position 3 maps to slot 19 in the keys array.
                                        int i6 = (i3 << 3) + i5;
                                        int i7 = snapshotKeys[i6];
                                        // An id in the previous snapshots that is no longer in the
                                        // current slot table gets a disappear change queued and a
                                        // signal on updateFlow.
                                        if (!semanticsTracker.getSlotTable().containsKey(i7)) {
                                            SemanticsChange change = new SemanticsChange(i7, semanticsTracker.changeSet, EventTypes.VIEW_DISAPPEAR, null);
                                            semanticsTracker.pendingList.add(change);
                                            semanticsTracker.updateFlow.put(Unit.INSTANCE);
                                        }
                                    }
                                    // Shifts the next slot's marker into the low byte tested
                                    // above.
                                    j >>= 8;
                                    i5++;
                                }
                                // Only the last group is short, so the walk ends here.
                                if (i4 != 8) {
                                    break;
                                }
                            }
                            if (i3 == length) {
                                break;
                            }
                            i3++;
                        }
                    }
                    // Runs after the disappear pass and before previousSnapshots is cleared. Both
                    // that pass and the text pass below read the old snapshots.
                    semanticsTracker.diffNodes(owner42.getSemanticsOwner().rootNode(), semanticsTracker.rootSnapshot);
                    IntObjectMap slotTable = semanticsTracker.getSlotTable();
                    int[] iArr = slotTable.keys;
                    long[] jArr2 = slotTable.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i8 = 0;
                        while (true) {
                            long j2 = jArr2[i8];
                            // Same group walk, over the current slot table.
                            if (((((~j2) << 7) & j2) & -9187201950435737472L) != -9187201950435737472L) {
                                int i9 = 8 - ((~(i8 - length2)) >>> 31);
                                for (int i10 = 0; i10 < i9; i10++) {
                                    if ((j2 & 255) < 128) {
                                        int i11 = iArr[(i8 << 3) + i10];
                                        SemanticsSnapshot semanticsSnapshot = (SemanticsSnapshot) intObjectMap.get(i11);
                                        NodeBounds nodeBounds = (NodeBounds) slotTable.get(i11);
                                        LayoutNode layoutNode = nodeBounds != null ? nodeBounds.node : null;
                                        // Keys come from the slot table itself, so a missing entry
                                        // or a null node counts as a broken table and throws.
                                        if (layoutNode != null) {
                                            MutableText mutableText = layoutNode.mutableText;
                                            int i12 = layoutNode.nodeId;
                                            ScatterMap scatterMap = mutableText.properties;
                                            // A node without an earlier snapshot reports its text
                                            // unconditionally. A node with one reports only when
                                            // the first text entry differs.
                                            if (semanticsSnapshot == null) {
                                                Object[] objArr2 = scatterMap.values;
                                                long[] jArr3 = scatterMap.metadata;
                                                int length3 = jArr3.length - 2;
                                                if (length3 >= 0) {
                                                    int i13 = 0;
                                                    while (true) {
                                                        long j3 = jArr3[i13];
                                                        // Same walk, over the node's property map, acting
                                                        // only on the TEXT key.
                                                        if (((((~j3) << 7) & j3) & -9187201950435737472L) != -9187201950435737472L) {
                                                            int i14 = 8 - ((~(i13 - length3)) >>> 31);
                                                            for (int i15 = 0; i15 < i14; i15++) {
                                                                if ((j3 & 255) < 128) {
                                                                    SemanticsPropertyKey propertyKey = (SemanticsPropertyKey) objArr2[(i13 << 3) + i15];
                                                                    SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.TEXT;
                                                                    if (Intrinsics.areEqual(propertyKey, semanticsPropertyKey)) {
                                                                        Object obj3 = scatterMap.get(semanticsPropertyKey);
                                                                        if (obj3 == null) {
                                                                            obj3 = null;
                                                                        }
                                                                        List list = (List) obj3;
                                                                        // String.valueOf on a null entry yields the string
                                                                        // "null", so a node without text is still reported,
                                                                        // with that string.
                                                                        semanticsTracker.setPropertyText(i12,
                                                                                String.valueOf(list != null ? (AnnotatedText) CollectionsKt.firstOrNull(list) : null));
                                                                    }
                                                                }
                                                                j3 >>= 8;
                                                            }
                                                            if (i14 != 8) {
                                                                break;
                                                            }
                                                        }
                                                        if (i13 == length3) {
                                                            break;
                                                        }
                                                        i13++;
                                                    }
                                                }
                                            } else {
                                                Object[] objArr3 = scatterMap.values;
                                                long[] jArr4 = scatterMap.metadata;
                                                int length4 = jArr4.length - 2;
                                                if (length4 >= 0) {
                                                    int i16 = 0;
                                                    while (true) {
                                                        long j4 = jArr4[i16];
                                                        if (((((~j4) << 7) & j4) & -9187201950435737472L) != -9187201950435737472L) {
                                                            int i17 = 8 - ((~(i16 - length4)) >>> 31);
                                                            for (int i18 = 0; i18 < i17; i18++) {
                                                                if ((j4 & 255) < 128) {
                                                                    SemanticsPropertyKey propertyKey2 = (SemanticsPropertyKey) objArr3[(i16 << 3) + i18];
                                                                    SemanticsPropertyKey semanticsPropertyKey2 = SemanticsProperties.TEXT;
                                                                    if (Intrinsics.areEqual(propertyKey2, semanticsPropertyKey2)) {
                                                                        Object obj4 = semanticsSnapshot.config.properties.get(semanticsPropertyKey2);
                                                                        if (obj4 == null) {
                                                                            obj4 = null;
                                                                        }
                                                                        List list2 = (List) obj4;
                                                                        AnnotatedText annotatedText2 = list2 != null ? (AnnotatedText) CollectionsKt.firstOrNull(list2) : null;
                                                                        Object obj6 = scatterMap.get(semanticsPropertyKey2);
                                                                        if (obj6 == null) {
                                                                            obj6 = null;
                                                                        }
                                                                        List list3 = (List) obj6;
                                                                        AnnotatedText annotatedText3;
                                                                        if (list3 != null) {
                                                                            annotatedText3 = (AnnotatedText) CollectionsKt.firstOrNull(list3);
                                                                        } else {
                                                                            annotatedText3 = null;
                                                                        }
                                                                        // Only the first entry of each text list is
                                                                        // compared; later entries are ignored.
                                                                        if (!Intrinsics.areEqual(annotatedText2, annotatedText3)) {
                                                                            semanticsTracker.setPropertyText(i12, String.valueOf(annotatedText3));
                                                                        }
                                                                    }
                                                                }
                                                                j4 >>= 8;
                                                            }
                                                            if (i17 != 8) {
                                                                break;
                                                            }
                                                        }
                                                        if (i16 == length4) {
                                                            break;
                                                        }
                                                        i16++;
                                                    }
                                                }
                                            }
                                        } else {
                                            throw StringBuilderUtils.illegalState("no value for specified key");
                                        }
                                    }
                                    j2 >>= 8;
                                }
                                if (i9 != 8) {
                                    break;
                                }
                            }
                            if (i8 == length2) {
                                break;
                            }
                            i8++;
                        }
                    }
                    // Old snapshots are dropped only after both comparison passes. Rebuilding them
                    // from the current slot table makes this run the baseline for the next.
                    intObjectMap.clear();
                    IntObjectMap slotTable2 = semanticsTracker.getSlotTable();
                    int[] iArr2 = slotTable2.keys;
                    Object[] objArr4 = slotTable2.values;
                    long[] jArr5 = slotTable2.metadata;
                    int length5 = jArr5.length - 2;
                    if (length5 >= 0) {
                        int i19 = 0;
                        while (true) {
                            long j5 = jArr5[i19];
                            // Same walk, copying every current entry into a new snapshot.
                            if (((((~j5) << 7) & j5) & -9187201950435737472L) != -9187201950435737472L) {
                                int i20 = 8 - ((~(i19 - length5)) >>> 31);
                                for (int i21 = 0; i21 < i20; i21++) {
                                    if ((j5 & 255) < 128) {
                                        int i22 = (i19 << 3) + i21;
                                        int i23 = iArr2[i22];
                                        intObjectMap.put(i23, new SemanticsSnapshot(((NodeBounds) objArr4[i22]).node, semanticsTracker.getSlotTable()));
                                    }
                                    j5 >>= 8;
                                }
                                if (i20 != 8) {
                                    break;
                                }
                            }
                            if (i19 == length5) {
                                break;
                            }
                            i19++;
                        }
                    }
                    // The root snapshot and dirty flag are reset last, after the per-node
                    // snapshots are in place.
                    semanticsTracker.rootSnapshot = new SemanticsSnapshot(owner42.getSemanticsOwner().rootNode(), semanticsTracker.getSlotTable());
                    semanticsTracker.isDirty = false;
                    return;
                }
                return;
            case 8:
                ((Callback2) this.target).execute();
                return;
            case 9:
                ((Callback3) this.target).execute();
                return;
            case 10:
                // One frame of spring animation: steps each registered animator, retires finished
                // ones, then posts another frame while any remain.
                AnimationDispatcher dispatcher = ((AnimationHost) this.target).resolver;
                dispatcher.getClass();
                long uptimeMillis = SystemClock.uptimeMillis();
                AnimationHost animationHost2 = (AnimationHost) dispatcher.target;
                animationHost2.getClass();
                long uptimeMillis2 = SystemClock.uptimeMillis();
                int i24 = 0;
                ArrayList arrayList;
                while (true) {
                    arrayList = animationHost2.listeners;
                    if (i24 >= arrayList.size()) {
                        break;
                    }
                    SpringAnimator springAnimator = (SpringAnimator) arrayList.get(i24);
                    // Null entries are animators already retired and awaiting compaction.
                    if (springAnimator != null) {
                        WeakMap weakMap = animationHost2.clock;
                        Long l = (Long) weakMap.get(springAnimator);
                        // An animator with a recorded time not yet reached waits. Once that time
                        // has passed, the entry is dropped and the animator steps normally.
                        if (l == null || l.longValue() < uptimeMillis2) {
                            if (l != null) {
                                weakMap.remove(springAnimator);
                            }
                            long lastTime = springAnimator.time;
                            // A zero time means the first frame after a start. Only the timestamp
                            // is recorded and the current value applied, with no physics step.
                            if (lastTime == 0) {
                                springAnimator.time = uptimeMillis;
                                springAnimator.applyValue(springAnimator.value);
                            } else {
                                springAnimator.time = uptimeMillis;
                                float f = SpringAnimator.current().speed;
                                // Elapsed time is divided by the speed. 32 ms at speed 2 gives a
                                // 16 ms step, and 32 ms at speed 0.5 gives a 64 ms step. Speed 0
                                // gives Integer.MAX_VALUE, one step long enough to settle.
                                long j6 = f == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - lastTime) / f);
                                boolean finished;
                                // hasValue forces an immediate finish: a pending target becomes
                                // the final position and velocity is zeroed.
                                if (springAnimator.hasValue) {
                                    float f2 = springAnimator.target;
                                    float f3 = Float.MAX_VALUE;
                                    if (f2 != f3) {
                                        springAnimator.config.position = f2;
                                        springAnimator.target = f3;
                                    }
                                    springAnimator.value = (float) springAnimator.config.position;
                                    springAnimator.velocity = 0.0f;
                                    springAnimator.hasValue = false;
                                    finished = true;
                                } else {
                                    float f4 = springAnimator.target;
                                    if (f4 != Float.MAX_VALUE) {
                                        SpringConfig springConfig = springAnimator.config;
                                        double d = springAnimator.value;
                                        float f5 = springAnimator.velocity;
                                        // With a pending target, the step is split into two
                                        // halves: first toward the old position, then toward the
                                        // new one. Integer halving drops an odd millisecond, so 17
                                        // ms becomes two 8 ms steps.
                                        long j7 = j6 / 2;
                                        FlingCalculator state = springConfig.update(d, f5, j7);
                                        SpringConfig springConfig2 = springAnimator.config;
                                        springConfig2.position = springAnimator.target;
                                        // Float.MAX_VALUE marks that no target is pending.
                                        springAnimator.target = Float.MAX_VALUE;
                                        FlingCalculator state2 = springConfig2.update(state.position, state.velocity, j7);
                                        springAnimator.value = state2.position;
                                        springAnimator.velocity = state2.velocity;
                                    } else {
                                        FlingCalculator state3 = springAnimator.config.update(springAnimator.value, springAnimator.velocity, j6);
                                        springAnimator.value = state3.position;
                                        springAnimator.velocity = state3.velocity;
                                    }
                                    float f6 = springAnimator.value;
                                    springAnimator.value = f6;
                                    float f7 = springAnimator.minValue;
                                    springAnimator.value = Math.max(f6, f7);
                                    float f8 = springAnimator.maxValue;
                                    springAnimator.value = Math.min(springAnimator.value, f8);
                                    float f9 = springAnimator.velocity;
                                    SpringConfig springConfig3 = springAnimator.config;
                                    springConfig3.getClass();
                                    // The animator finishes only when both speed and distance to
                                    // the rest position are under their thresholds. Then the value
                                    // snaps exactly onto the position.
                                    if (!(Math.abs(f9) < springConfig3.velocityThreshold)
                                            || !(Math.abs(springAnimator.value - (float) springConfig3.position) < springConfig3.valueThreshold)) {
                                        finished = false;
                                    } else {
                                        springAnimator.value = (float) springAnimator.config.position;
                                        springAnimator.velocity = 0.0f;
                                        finished = true;
                                    }
                                }
                                // Clamped again after any snap, so the applied value stays within
                                // minValue and maxValue.
                                float f10 = springAnimator.value;
                                springAnimator.value = Math.min(f10, springAnimator.maxValue);
                                springAnimator.value = Math.max(springAnimator.value, springAnimator.minValue);
                                float f11 = springAnimator.value;
                                springAnimator.applyValue(f11);
                                if (finished) {
                                    springAnimator.running = false;
                                    AnimationHost current = SpringAnimator.current();
                                    current.clock.remove(springAnimator);
                                    ArrayList arrayList2 = current.listeners;
                                    int indexOf = arrayList2.indexOf(springAnimator);
                                    if (indexOf >= 0) {
                                        // The slot is nulled instead of removed, so list indexes
                                        // stay stable while lists are walked by index. paused
                                        // records that a compaction pass is due.
                                        arrayList2.set(indexOf, null);
                                        current.paused = true;
                                    }
                                    // A zero time sends the next start through the first-frame
                                    // path above.
                                    springAnimator.time = 0L;
                                    springAnimator.startValueSet = false;
                                    int i25 = 0;
                                    ArrayList arrayList3;
                                    while (true) {
                                        arrayList3 = springAnimator.endListeners;
                                        if (i25 >= arrayList3.size()) {
                                            break;
                                        }
                                        if (arrayList3.get(i25) != null) {
                                            Object obj7 = arrayList3.get(i25);
                                            float f12 = springAnimator.value;
                                            StateHolder8 stateHolder8 = (StateHolder8) obj7;
                                            TransitionVelocityTracker transitionVelocityTracker = stateHolder8.source;
                                            ChannelFactory channelFactory = ChannelFactory.INSTANCE;
                                            TransitionSet transitionSet = transitionVelocityTracker.transitionSet;
                                            // A final value below 1.0 takes the first path; 1.0 or
                                            // above ends the whole set through OooOoOO with false.
                                            if (f12 < 1.0f) {
                                                long j8 = transitionSet.Oooo0o;
                                                Transition transitionAt = transitionSet.OoooO0(0);
                                                Transition transition = transitionAt.Oooo00O;
                                                transitionAt.Oooo00O = null;
                                                transitionSet.Oooo00o(-1L, transitionVelocityTracker.startValue);
                                                transitionSet.Oooo00o(j8, -1L);
                                                transitionVelocityTracker.startValue = j8;
                                                ExecuteTask executeTask = transitionVelocityTracker.updateListener;
                                                if (executeTask != null) {
                                                    executeTask.run();
                                                }
                                                transitionSet.Oooo0.clear();
                                                if (transition != null) {
                                                    transition.OooOoOO(transition, channelFactory, true);
                                                }
                                            } else {
                                                transitionSet.OooOoOO(transitionSet, channelFactory, false);
                                            }
                                        }
                                        i25++;
                                    }
                                    for (int size = arrayList3.size() - 1; size >= 0; size--) {
                                        if (arrayList3.get(size) == null) {
                                            arrayList3.remove(size);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    i24++;
                }
                // Compaction runs once, after the loop, so the index loop above never sees the
                // list shrink. It goes back to front so removals don't shift entries not yet
                // checked.
                if (animationHost2.paused) {
                    for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                        if (arrayList.get(size2) == null) {
                            arrayList.remove(size2);
                        }
                    }
                    // With no animators left, the duration-scale listener is unregistered; that
                    // platform call exists only from API 33.
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        TextFileWriter textFileWriter = animationHost2.callback;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) textFileWriter.target);
                        textFileWriter.target = null;
                    }
                    animationHost2.paused = false;
                }
                // The next frame is requested only while animators remain, which ends the cycle
                // once all have finished.
                if (arrayList.size() > 0) {
                    FabCallbackHolder fabCallbackHolder = animationHost2.owner;
                    fabCallbackHolder.getClass();
                    FrameCallback frameCallback = new FrameCallback(animationHost2.startAction, 0);
                    ((Choreographer) fabCallbackHolder.target).postFrameCallback(frameCallback);
                }
                return;
            case 11:
                AppLogger.logWarn("inflateIntentFiltersForAll at thread: " + Thread.currentThread());
                IntentFilterLoader intentFilterLoader = (IntentFilterLoader) this.target;
                AppRepository appRepository = intentFilterLoader.owner.appRepository;
                appRepository.getClass();
                // A HashSet merges the sets of all users, so a string present for several users is
                // inflated once.
                HashSet hashSet = new HashSet();
                Iterator it = appRepository.userSets.repos.values().iterator();
                while (it.hasNext()) {
                    hashSet.addAll(((UserStringSetRepo) it.next()).getAll());
                }
                Iterator it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    Intrinsics.checkNotNull(next);
                    intentFilterLoader.inflateIntentFilters((String) next);
                }
                return;
            case 12:
                AppDetailsActivity appDetailsActivity = (AppDetailsActivity) this.target;
                // The state is read when the task runs, not when it was created.
                new AppDetailsAction(appDetailsActivity, 1).invoke(((AppState) Settings2.INSTANCE.getStateFlow().getValue()).current);
                return;
            case 13:
                AppOpsServiceImpl appOpsServiceImpl = (AppOpsServiceImpl) this.target;
                ClickHandler clickHandler = new ClickHandler(appOpsServiceImpl, 6);
                // The fixed ops come first, followed by MERGED_LOCATION_OPS. Both are unboxed into
                // one int array.
                Integer[] numArr = {26, 29, 30, 27};
                int[] iArr3 = AppOpsManager.MERGED_LOCATION_OPS;
                Intrinsics.checkNotNullExpressionValue(iArr3, "MERGED_LOCATION_OPS");
                Integer[] numArr2 = new Integer[iArr3.length];
                int length6 = iArr3.length;
                for (int i26 = 0; i26 < length6; i26++) {
                    numArr2[i26] = Integer.valueOf(iArr3[i26]);
                }
                Integer[] numArr3 = (Integer[]) ArrayUtils2.concat(numArr, numArr2);
                Context context = appOpsServiceImpl.context;
                int length7 = numArr3.length;
                int[] iArr4 = new int[length7];
                for (int i27 = 0; i27 < length7; i27++) {
                    iArr4[i27] = numArr3[i27].intValue();
                }
                AppLogger.logWarn("AppOpsManagerCompat startWatchingActive");
                // isQ is tested first, so the second branch covers API 30 and above. Below Q
                // nothing is registered, though the log line above is still written.
                if (OsUtils.isQ()) {
                    AppOpsManagerV29.startWatchingActive(context, iArr4, new OpListener(clickHandler, 0));
                    return;
                } else if (OsUtils.isROrAbove()) {
                    AppOpsManagerV30.startWatchingActive(context, iArr4, new OpListener(clickHandler, 1));
                    return;
                } else {
                    return;
                }
            case 14:
                ((CarouselLayoutManager) this.target).o0000Oo0();
                return;
            case 15:
                ((PendingUpdater) this.target).update(true);
                return;
            case 16:
                RunnableHolder runnableHolder = (RunnableHolder) this.target;
                Runnable runnable2 = runnableHolder.runnable;
                if (runnable2 != null) {
                    runnable2.run();
                    // Cleared after running, so a later run does nothing. If the runnable throws,
                    // the field stays set.
                    runnableHolder.runnable = null;
                    return;
                }
                return;
            case 17:
                ((Releasable) this.target).release();
                return;
            case 18:
                ClipboardToastHost toastHost = (ClipboardToastHost) this.target;
                String string = toastHost.appResources.getString("service_toast_current_component_copied_to_clipboard", new Object[0]);
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(toastHost.context, string, 0).show();
                return;
            case 19:
                EditText editText = (EditText) this.target;
                editText.requestFocus();
                // Focus is requested now; the follow-up is posted to run after the current
                // message.
                editText.post(new FocusRunnable(editText, 2));
                return;
            case 20:
                ObjectRef objectRef = (ObjectRef) this.target;
                Intrinsics.checkNotNullParameter(objectRef, "$seekCancelLambda");
                Function0 continuation2 = (Function0) objectRef.element;
                // The cancel action runs only if one has been stored.
                if (continuation2 != null) {
                    continuation2.invoke();
                    return;
                }
                return;
            case 21:
                ViewVisibilityUtils.setVisibility2(4, (ArrayList) this.target);
                return;
            case 22:
                androidx.fragment.app.OooOO0O effect = (androidx.fragment.app.OooOO0O) this.target;
                Intrinsics.checkNotNullParameter(effect, "this$0");
                if (androidx.fragment.app.oo000o.Oooo0OO(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                final Iterator it3 = effect.OooO0OO.iterator();
                while (it3.hasNext()) {
                    final TransitionOperationInfo transitionInfo = (TransitionOperationInfo) it3.next();
                    transitionInfo.operation.completeEffect(effect);
                }
                return;
            case 23:
                DelayHandler delayHandler = (DelayHandler) this.target;
                // Removed from the scheduler first, whether or not it then executes.
                delayHandler.scheduler.cancel(delayHandler);
                if (delayHandler.cancelOnExecute) {
                    AppLogger.logWarn("DelayHandler.cancelOnExecute");
                    delayHandler.execute();
                    return;
                }
                return;
            case 24:
                SheetController sheetController = (SheetController) this.target;
                // Read once, so the setter and the field get the same value.
                boolean isPopupShowing = sheetController.popup.isPopupShowing();
                sheetController.setPopupShowing(isPopupShowing);
                sheetController.popupShowing = isPopupShowing;
                return;
            case 25:
                ((ValueConsumer2) this.target).accept(new LayoutInfoListener(EmptyLists.EMPTY));
                return;
            case 26:
                Owner2 owner2 = (Owner2) this.target;
                ThanosDataChecker.checkInstalledAndRun(owner2.requireContext(), new AppDetailPrefBinder(owner2, 3));
                return;
            case 27:
                EmojiFontLoader emojiFontLoader = (EmojiFontLoader) this.target;
                // Nothing is done when no metadataRepo is set; the check is made under the lock.
                synchronized (emojiFontLoader.lock) {
                    if (emojiFontLoader.metadataRepo == null) {
                        return;
                    }
                }
                try {
                    FontInfo fetchFonts = emojiFontLoader.fetchFonts();
                    int fontStatusCode = fetchFonts.resultCode;
                    if (fontStatusCode == 2) {
                        synchronized (emojiFontLoader.lock) {
                        }
                    }
                    // Any non-zero result code fails the load. The exception is caught below and
                    // handed to onFailed.
                    if (fontStatusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + fontStatusCode + ")");
                    }
                    ClassContext classContext;
                    Method sectionMethod = TraceMethods.sectionMethod;
                    // Each trace begin has its end in a finally, so sections stay balanced when a
                    // step throws.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    try {
                        SharedHelpers sharedHelpers = emojiFontLoader.requestFactory;
                        Context context2 = emojiFontLoader.context;
                        sharedHelpers.getClass();
                        FontInfo[] fontInfos = new FontInfo[]{fetchFonts};
                        Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"));
                        Typeface buildTypeface;
                        try {
                            buildTypeface = TypefaceFactory.IMPL.createFromFontInfo(context2, fontInfos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FileMapper.mapFile(emojiFontLoader.context, fetchFonts.path);
                        // A null mapped buffer or a null typeface fails the load the same way.
                        if (buffer == null || buildTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            classContext = new ClassContext(buildTypeface, ActiveCheck.readEmoji(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // Callbacks run under the lock and only while metadataRepo is set. release
                    // runs on both the success and failure paths.
                    synchronized (emojiFontLoader.lock) {
                        ParagraphFactory paragraphFactory = emojiFontLoader.metadataRepo;
                        if (paragraphFactory != null) {
                            paragraphFactory.onLoaded(classContext);
                        }
                    }
                    emojiFontLoader.release();
                    return;
                } catch (Throwable th2) {
                    synchronized (emojiFontLoader.lock) {
                        ParagraphFactory paragraphFactory2 = emojiFontLoader.metadataRepo;
                        if (paragraphFactory2 != null) {
                            paragraphFactory2.onFailed(th2);
                        }
                    }
                    emojiFontLoader.release();
                    return;
                }
            case 28:
                Iterator it4 = ((androidx.fragment.app.oo000o) this.target).OooOOOO.iterator();
                // Returns normally only for an empty collection; any element leads to the cast
                // error.
                if (!it4.hasNext()) {
                    return;
                }
                throw CodeUtils.iteratorClassCastError(it4);
            default:
                FreezeShortcutListener freezeShortcutListener = (FreezeShortcutListener) this.target;
                PruneActions.prune(((FreezeAllShortcutActivity) freezeShortcutListener.target).getApplicationContext());
                return;
        }
    }
}
