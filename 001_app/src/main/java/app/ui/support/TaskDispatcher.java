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

// Runnable that performs one of several tasks on its target, chosen by type.
public final class TaskDispatcher implements Runnable {
    /**
     * Picks the branch in run(). target is cast to whatever that branch expects, so a mismatched
     * pair throws ClassCastException. Any type without a case below (outside 0 to 28, or a
     * library-internal kind moved to notes/library-cases) runs the default branch.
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
            // kind 0: library-internal, out of the build (notes/library-cases)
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
            // kind 5: library-internal, out of the build (notes/library-cases)
            // kind 6: library-internal, out of the build (notes/library-cases)
            // kind 7: library-internal, out of the build (notes/library-cases)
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
                Integer[] numArr3 = (Integer[]) kotlin.collections.ArraysKt.plus(numArr, numArr2);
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
            // kind 14: library-internal, out of the build (notes/library-cases)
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
                AppState toastHost = (AppState) this.target;
                String string = toastHost.appResources.getString("service_toast_current_component_copied_to_clipboard", new Object[0]);
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(toastHost.context, string, 0).show();
                return;
            // kind 19: library-internal, out of the build (notes/library-cases)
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
            // kind 24: library-internal, out of the build (notes/library-cases)
            case 25:
                ((androidx.core.util.Consumer) this.target).accept(new androidx.window.layout.WindowLayoutInfo(Collections3.EMPTY));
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
            // kind 28: library-internal, out of the build (notes/library-cases)
            default:
                FreezeShortcutListener freezeShortcutListener = (FreezeShortcutListener) this.target;
                // FreezeAllShortcutActivity stands only as a name; the listener's target is that activity.
                PruneActions.prune(((Activity) freezeShortcutListener.target).getApplicationContext());
                return;
        }
    }
}
