/*
 * Routes many unrelated callback interfaces through one class: each instance stores a target
 * object and an int kind, and most interface methods cast target to the type that method expects
 * and forward the call to it. The constructors fix the pairing, either storing a caller's object
 * or building one (an AtomicInteger, a RecordList, a NodeProviderAdapter, a compiled MVEL
 * expression, a curve table or a ClassResolver). Only the kind-only constructor and two-argument
 * onApplyWindowInsets branch on kind; elsewhere a target of the wrong type throws
 * ClassCastException. The static DEFAULT bag collects the handles made by delayed.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.handle.IActor;
import github.tornaco.android.thanos.core.profile.handle.IPkg;
import github.tornaco.android.thanox.module.notification.recorder.ui.NotificationRecordActivity;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import org.mvel2.MVEL;
import org.mvel2.ParserContext;

public class MultiTargetDelegate
        implements IActor,
                   ListChangeCallback,
                   SelectionListener,
                   OnApplyInsetsListener,
                   TypefaceCallback,
                   ValueConsumer,
                   GenericTypeProvider,
                   InsetsListener,
                   SessionListener,
                   ResultFactory,
                   SizedView,
                   ResultCallback,
                   UpdateHandler,
                   SearchSuggestions,
                   IPkg,
                   Dispatcher5,
                   Chunk {
    /**
     * Object each callback works on; the (int, boolean) constructor leaves it null, and it is
     * public and not final, so it can be replaced after construction.
     */
    public Object target;
    /**
     * Picks the target built by the kind-only constructor and the branch of two-argument
     * onApplyWindowInsets, where 13 means CoordinatorLayout and any other value
     * ScrimInsetsFrameLayout.
     */
    public final int kind;
    /**
     * Static, so handles scheduled by every instance end up in this one bag.
     */
    public static final CompositeDisposable DEFAULT = new CompositeDisposable();

    /**
     * Sets only kind; target stays null until assigned, and the boolean is not read.
     */
    public MultiTargetDelegate(int kind, boolean magic) {
        this.kind = kind;

    }

    public MultiTargetDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    /**
     * Kind 19; a null matcher is rejected by requireNonNull before target is set.
     */
    public MultiTargetDelegate(Matcher target) {
        this.kind = 19;
        this.target = (Matcher) Objects.requireNonNull(target);

    }

    /**
     * Builds a curve table for kind 6: segment i spans xVals[i] to xVals[i + 1], so types needs at
     * least N entries and yCoeff N + 1 rows.
     */
    public MultiTargetDelegate(
        int[] types, float[] xVals, float[][] yCoeff) {
        this.kind = 6;


        int N = xVals.length - 1;


        MonotoneCurveProgress[][] curves = new MonotoneCurveProgress[N][];


        // orientation of the previous oriented segment; type 3 toggles it
        int last = 1;


        // Curve type of the current segment, starting at 1; a types value outside 0 to 5 keeps the
        // previous segment's type.
        int t = 1;


        for (int i = 0; i < N; i++) {


            // Mapping: 0 gives type 3, 1 and 2 set both last and t, 3 flips last between 1 and 2,
            // 4 and 5 pass through. Example types {3, 3, 0}: segment 0 gets 2, segment 1 gets 1,
            // segment 2 gets 3 with last left at 1.
            switch (types[i]) {


                case 0:


                    t = 3;


                    break;


                case 1:


                    last = 1;


                    t = last;


                    break;


                case 2:


                    last = 2;


                    t = last;


                    break;


                case 3:


                    last = (last != 1) ? 1 : 2;


                    t = last;


                    break;


                case 4:


                    t = 4;


                    break;


                case 5:


                    t = 5;


                    break;


            }


            float[] y1 = yCoeff[i];


            float[] y2 = yCoeff[i + 1];


            float x1 = xVals[i];


            float x2 = xVals[i + 1];


            // One curve per pair of coefficients, so a row of 4 values yields 2 curves; curve j
            // takes pair j from this row and the same pair from the next row.
            MonotoneCurveProgress[] c = new MonotoneCurveProgress[y1.length / 2 + y1.length % 2];


            for (int j = 0; j < c.length; j++) {


                c[j] = new MonotoneCurveProgress(t, x1, x2, y1[2 * j], y1[2 * j + 1],


                    y2[2 * j], y2[2 * j + 1]);


            }


            curves[i] = c;


        }


        // The table is indexed first by segment, then by coefficient pair.
        this.target = curves;

    }

    /**
     * Kind 22; the source is compiled once against the parser context, so evaluate only executes
     * the stored compiled form.
     */
    public MultiTargetDelegate(String source, ParserContext context) {
        this.kind = 22;
        this.target = MVEL.compileExpression(source, context);

    }

    /**
     * Kind 7 gets a counter starting at 0, kind 21 a RecordList over 16 empty Interval slots, and
     * every other kind a NodeProviderAdapter holding this delegate.
     */
    public MultiTargetDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = new AtomicInteger(0);
                return;
            case 21:
                this.target = new RecordList(new Interval[16]);
                return;
            default:
                this.target = new NodeProviderAdapter(this);
                return;
        }
    }

    public MultiTargetDelegate(Context context,
                               GestureDetector.SimpleOnGestureListener listener,
                               Handler handler) {
        this.kind = 18;
        // Kind 18; the resolver is built from the context, gesture listener and handler.
        this.target = new ClassResolver(context, listener, handler);

    }

    @Override
    public void dispatchProgress(int start, int count) {
        // All four dispatch methods share this shape: target must be a ChangeDispatcher, and the
        // arguments go unchanged to the matching notify method of its delegate.
        RecyclerAdapterDispatcher recyclerAdapterDispatcher =
            ((ChangeDispatcher) this.target).delegate;
        recyclerAdapterDispatcher.notifyProgress(start, count);
    }

    @Override
    public void dispatchSize(int start, int count) {
        RecyclerAdapterDispatcher recyclerAdapterDispatcher =
            ((ChangeDispatcher) this.target).delegate;
        recyclerAdapterDispatcher.notifySize(start, count);
    }

    @Override
    public void forwardNext(CancelHook hook) {
        ((Chunk) this.target).forwardNext(hook);

    }

    /**
     * e is only checked for null and is not forwarded; a non-null error emits one CanceledChunk(0)
     * and then completes the target.
     */
    @Override
    public void onError(Throwable e) {
        Chunk chunk = (Chunk) this.target;
        try {


            if (e == null) {


                // Caught just below, so a null error reaches the target as this
                // NullPointerException through onError.
                throw new NullPointerException("error == null");


            }


            chunk.onNext(new CanceledChunk(0));


        } catch (Throwable t) {


            // When onNext fails, the target gets onError instead, and the return skips onComplete.
            try {


                chunk.onError(t);


            } catch (Throwable e2) {


                // If onError itself throws, the failure is logged and both are reported together
                // as one CompositeException.
                CoroutineUtils.logError(e2);


                UiHelpers2.reportError(new CompositeException(t, e2));


            }


            return;


        }


        // Reached only when onNext returned normally.
        chunk.onComplete();
    }

    @Override
    public void onComplete() {
        ((Chunk) this.target).onComplete();

    }

    @Override
    public int getExtendedPaddingStart() {
        // The extended-padding getters read OooooOO for start and OooooO0 for end, the same two
        // fields getWidth adds.
        return ((ExtendedFloatingActionButton) this.target).OooooOO;
    }

    @Override
    public boolean isSkipped(PopupMenuBuilder rootMenu) {
        // A submenu is skipped at once; only the root menu can reach the window callback.
        if (rootMenu != rootMenu.getRootMenu()) {
            return true;
        }

        ReceiverHost host = (ReceiverHost) this.target;

        if (host.hasOpenMenu) {
            Window.Callback callback = host.window.getCallback();
            // The menu-opened call needs an open menu, a window callback and suppressOpen unset;
            // on every path the method returns true.
            if (callback != null && !host.suppressOpen) {
                callback.onMenuOpened(108, rootMenu);
            }
        }


        return true;

    }

    @Override
    public void onEvent(PopupMenuBuilder menu, boolean isSelection) {
        // Events on a submenu are applied to the cell of its root menu; top-level events go to the
        // cell of the menu itself.
        PopupMenuBuilder root = menu.getRootMenu();
        boolean isSubmenu = (root != menu);
        PopupMenuBuilder actionTarget = isSubmenu ? root : menu;

        ReceiverHost host = (ReceiverHost) this.target;
        TableCell[] cells = host.items;


        TableCell targetCell = null;


        // A null items array counts as empty, so no cell matches and nothing changes.
        int count = cells != null ? cells.length : 0;


        for (int i = 0; i < count; i++) {


            TableCell tableCell = cells[i];


            // Matches by reference and stops at the first cell whose layoutInfo is the action
            // target.
            if (tableCell != null && tableCell.layoutInfo == actionTarget) {


                targetCell = tableCell;


                break;


            }


        }


        if (targetCell != null) {


            // For a submenu the root's cell is replaced at its own index and checked, whatever
            // isSelection says.
            if (isSubmenu) {


                host.replaceItem(targetCell.index, targetCell, root);


                host.applyChecked(targetCell, true);


                return;


            }


            host.applyChecked(targetCell, isSelection);


        }
    }

    @Override
    public Object animateSuspend(ViewState view,
                                 Float startValue,
                                 Float endValue,
                                 AnimationConfig interpolator,
                                 SuspendResumeState suspendResumeState) {
        // startValue and endValue are unboxed, so either being null throws NullPointerException;
        // target supplies the MotionSpec.
        Object result = SuspendFunctions.animate(view, startValue.floatValue(),
            AnimationValues.lerp(0.0f, endValue.floatValue(), 28),
            (MotionSpec) this.target, interpolator, suspendResumeState);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // must be an AnimationEndResult or the cast throws.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationEndResult) result;

    }

    @Override
    public void hideTitle() {
        // binding is checked on each read; when uninitialized, the Intrinsics call throws
        // UninitializedPropertyAccessException, so the throw null lines are never reached.
        SearchListBinding binding = ((NotificationRecordActivity) this.target).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.collapsingToolbar.setTitleEnabled(false);
        SearchListBinding binding2 = ((NotificationRecordActivity) this.target).binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.appBar.OooO0Oo(false, true, true);

    }

    @Override
    public ClassData findClass(ClassId classId) {
        // Kotlin's parameter check rejects a null classId before any lookup.
        Intrinsics.checkNotNullParameter(classId, "classId");


        // The lookup result is cast to ArrayList, so the fragment list must be one.
        for (PackageFragment fragment :
            (ArrayList<PackageFragment>) Dispatcher4.findPackageFragments((PackageProvider) this.target,
                classId.packageFqName)) {


            // Only PackageFragmentImpl fragments are asked; the first non-null ClassData wins, and
            // null is returned when none finds the class.
            if (fragment instanceof PackageFragmentImpl) {


                ClassData findClass = ((PackageFragmentImpl) fragment).classFinder.findClass(
                    classId);


                if (findClass != null) {


                    return findClass;


                }


            }


        }


        return null;

    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view,
                                            InsetsCompat insets,
                                            Padding initialPadding) {
        BottomAppBar appBar = (BottomAppBar) this.target;
        // Each inset is stored only when its flag on the bar is set; the bottom inset is stored
        // without a comparison.
        if (appBar.o00oO0o) {
            appBar.o0Oo0oo = insets.getBottom();
        }
        boolean leftChanged = false;
        boolean rightChanged = false;
        if (appBar.o00oO0O) {
            // Compared before overwriting so the flag marks a real change: with stored left 0 and
            // new left 24, leftChanged becomes true.
            leftChanged = appBar.oo0o0Oo != insets.getLeft();
            appBar.oo0o0Oo = insets.getLeft();
        }
        if (appBar.o0ooOO0) {
            rightChanged = appBar.o0OO00O != insets.getRight();
            appBar.o0OO00O = insets.getRight();
        }
        // A left or right change cancels both animators before calling Oooo0OO then Oooo0O0; the
        // insets are returned unconsumed either way.
        if (leftChanged || rightChanged) {
            Animator firstAnimator = appBar.Ooooooo;
            if (firstAnimator != null) {
                firstAnimator.cancel();
            }
            Animator secondAnimator = appBar.OoooooO;
            if (secondAnimator != null) {
                secondAnimator.cancel();
            }
            appBar.Oooo0OO();
            appBar.Oooo0O0();
        }
        return insets;

    }

    @Override
    public void dispatchCount(int start, int count) {
        RecyclerAdapterDispatcher recyclerAdapterDispatcher =
            ((ChangeDispatcher) this.target).delegate;
        recyclerAdapterDispatcher.notifyCount(start, count);
    }

    @Override
    public void onNext(Object response) {
        if (((TaggedValue) response) == null) {
            throw new NullPointerException("response == null");
        } else {
            Chunk consumer = (Chunk) this.target;
            CanceledChunk rp = new CanceledChunk(0);
            consumer.onNext(rp);
        }

    }

    @Override
    public void dispatchEvent(int type, int position, Object payload) {
        RecyclerAdapterDispatcher recyclerAdapterDispatcher =
            ((ChangeDispatcher) this.target).delegate;
        recyclerAdapterDispatcher.notifyEvent(type, position, payload);
    }

    @Override
    public void onReset() {

    }

    @Override
    public Object deserialize(PendingCall call) {
        // The call is enqueued with a ClassResolver(adapter, 12), and the adapter itself is
        // returned rather than a response.
        CallbackAdapter adapter = new CallbackAdapter(call);
        call.enqueue(new ClassResolver(adapter, 12));
        return adapter;

    }

    /**
     * This and the other empty callbacks ignore their events; openSession, getChild and
     * getFragment return null, and handleCommand returns false.
     */
    @Override
    public void onEnumEntry(Name name, ClassId enumClassId, Name entryName) {

    }

    @Override
    public Dispatcher5 openSession(ClassId classId, Name name) {
        return null;

    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        switch (this.kind) {


            case 13:


                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // A null stored value never equals real insets, so the first call updates; equal
                // insets skip the whole update and the layout request.
                if (!Objects.equals(coordinatorLayout.OooOoO, insets)) {


                    coordinatorLayout.OooOoO = insets;


                    // A positive top inset, say 24, sets the flag, which keeps drawing enabled
                    // even with no background.
                    coordinatorLayout.OooOoOO = (insets.getTop() > 0);


                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.OooOoOO &&


                        coordinatorLayout.getBackground() == null);


                    InsetsStore insetsStore = insets.insetsStore;


                    // Children are offered the insets only while they are unconsumed, and only
                    // children that fit system windows and have a behavior.
                    if (!insetsStore.isConsumed()) {


                        for (int i = 0, count = coordinatorLayout.getChildCount(); i < count; i++) {


                            View child = coordinatorLayout.getChildAt(i);


                            WeakHashMap map = ViewCompat.OooO00o;


                            if (child.getFitsSystemWindows() &&


                                ((androidx.coordinatorlayout.widget.OooO0OO)


                                    child.getLayoutParams()).OooO00o != null) {


                                // A fitting child's behavior takes the insets first; once it
                                // consumes them, no later child is asked.
                                insets = ((androidx.coordinatorlayout.widget.OooO0OO)
                                    child.getLayoutParams()).OooO00o.onApplyWindowInsets(coordinatorLayout, child, insets);


                                insetsStore = insets.insetsStore;


                                if (insetsStore.isConsumed()) {


                                    break;


                                }


                            }


                        }


                    }


                    // Relayout follows any change; the insets returned are whatever the children's
                    // behaviors passed back.
                    coordinatorLayout.requestLayout();


                }


                return insets;


            // Every kind other than 13 lands here and needs a ScrimInsetsFrameLayout target.
            default:


                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
                // The Rect is allocated on first use and reused afterwards.
                if (scrimInsetsFrameLayout.OooOOO == null) {


                    scrimInsetsFrameLayout.OooOOO = new Rect();


                }


                scrimInsetsFrameLayout.OooOOO.set(insets.getLeft(), insets.getTop(),


                    insets.getRight(), insets.getBottom());


                scrimInsetsFrameLayout.OooO0o0(insets);


                InsetsStore insetsStore2 = insets.insetsStore;


                // Drawing is skipped when the insets are all zero or OooOOO0 is null.
                scrimInsetsFrameLayout.setWillNotDraw(insetsStore2.getInsets().equals(Insets2.NONE) ||


                    scrimInsetsFrameLayout.OooOOO0 == null);


                scrimInsetsFrameLayout.postInvalidateOnAnimation();


                // Unlike the coordinator branch, this one consumes the system insets before
                // returning them.
                return insetsStore2.consumeSystemInsets();


        }
    }

    public boolean handleCommand(int panelType, int actionId, Bundle params) {
        return false;
    }

    @Override
    public void showTitle() {
        int i = NotificationRecordActivity.REQUEST_CODE;
        NotificationRecordActivity notificationRecordActivity =
            (NotificationRecordActivity) this.target;
        // The query is cleared before binding is checked, so it is cleared even when binding is
        // uninitialized and the method throws.
        notificationRecordActivity.getSearchHelper().setQuery("");

        SearchListBinding binding = notificationRecordActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.collapsingToolbar.setTitleEnabled(true);

    }

    @Override
    public void onUpdate(Name potentialSource, Object translator) {

    }

    @Override
    public void onTypefaceReady(Typeface typeface) {
        TypefaceTarget holder = (TypefaceTarget) this.target;
        // pending is cleared only when applyTypeface reports success; otherwise the holder keeps
        // waiting.
        if (holder.applyTypeface(typeface)) {
            holder.setPending(false);
        }

    }

    public void addExtraData(int virtualViewId, NodeInfoHolder info, String key, Bundle arguments) {

    }

    @Override
    public Type getResponseType() {
        return (Type) this.target;

    }

    @Override
    public void onSuccess(RequestCall data, TaggedValue response) {
        // A null call is rejected, and a null response throws on response.state.
        Intrinsics.checkNotNullParameter(data, "call");


        boolean isSuccessful = response.state.isSuccessful();


        CancellableContinuation cont = (CancellableContinuation) this.target;


        // A successful state resumes the continuation with the value; otherwise it resumes with a
        // failure wrapping an HttpException2 built from the whole response.
        if (isSuccessful) {


            cont.resumeWith(response.value);


        } else {


            cont.resumeWith(ResultUtils.wrapFailure(new HttpException2(response)));


        }
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT.
        return new ViewGroup.LayoutParams(-2, -2);

    }

    @Override
    public Decoder findHandler(Name key) {
        // Only the name b gets a handler, a new DecoderFactory on each call; any other name
        // returns null, and a null key throws.
        return "b".equals(key.asString()) ? new DecoderFactory(this, 2) : null;
    }

    public NodeInfoHolder getChild(int index) {
        return null;
    }

    public NodeInfoHolder getFragment(int position) {
        return null;

    }

    @Override
    public void onFailure(RequestCall data, Throwable throwable) {
        Intrinsics.checkNotNullParameter(data, "call");


        // Every failure resumes the continuation with the wrapped throwable, never with a value.
        Failure2 failure = ResultUtils.wrapFailure(throwable);


        ((CancellableContinuation) this.target).resumeWith(failure);
    }

    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(index);
        // The child cleanup runs only when a child exists at index, but removeViewAt is called
        // either way.
        if (childAt != null) {
            recyclerView.OooOo00(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);

    }

    @Override
    public void onDetach(Name suggestion, ArrayTypeKey match) {

    }

    @Override
    public int getExtendedPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).OooooO0;
    }

    /**
     * Clears the app list on every call. A non-null argument that is not a Disposable throws
     * ClassCastException.
     */
    @Override
    public void accept(Object play) {
        Disposable hook = (Disposable) play;
        ((AppCategoryViewModel) this.target).apps.clear();
    }

    /**
     * Runs the keyed task after ms milliseconds on the io scheduler. The handle is added to
     * DEFAULT.
     */
    @Override
    public void delayed(long ms, String key) {
        CompositeDisposable disposableBag = DEFAULT;
        // The TaskDispatcher runs on io when subscribed; delay holds back only its completion, so
        // BindHandler(1, this, key) runs ms milliseconds later, moved to io by observeOn.
        TaskDispatcher taskDispatcher = new TaskDispatcher(key, 2);
        Completable task = Completable.fromRunnable(taskDispatcher);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Completable compose = task.delay(ms, timeUnit).subscribeOn(SchedulerFactory.io());
        Scheduler scheduler = SchedulerFactory.io();
        BindHandler bindHandler = new BindHandler(1, this, key);
        Disposable wrapTask = compose.observeOn(scheduler).subscribe(bindHandler::run);
        disposableBag.add(wrapTask);
    }

    @Override
    public void disableApplication(String packageName) {
        PlaybackState playbackState = ((StartGuard) this.target).applicationProvider;
        Pkg systemUserPkg = Pkg.systemUserPkg(packageName);
        // getClass() throws NullPointerException for a null provider before any task is built or
        // posted.
        playbackState.getClass();
        // Disabling goes through a task posted to the server thread, whereas enableApplication
        // calls the provider directly.
        TaskRunner runnable = new TaskRunner(playbackState, systemUserPkg, 12, "IPkg API");
        playbackState.postToServerThread(runnable);
    }

    @Override
    public void enableApplication(String packageName) {
        ((StartGuard) this.target).applicationProvider.setApplicationEnabled(
            Pkg.systemUserPkg(packageName), "IPkg handle");
    }

    @Override
    public boolean evaluate(FactSet data) {
        HashMap map = data.toMap();
        // The compiled expression runs with the facts as its variables; a non-Boolean result
        // throws ClassCastException and a null one NullPointerException on unboxing.
        return ((Boolean) MVEL.executeExpression((Serializable) this.target, map)).booleanValue();
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton dotExtendedFab =
            (ExtendedFloatingActionButton) this.target;
        // Measured width minus the collapsed padding on both sides plus both extended paddings:
        // 200 measured, 16 collapsed, 24 and 20 gives 200 - 32 + 24 + 20 = 212.
        return (dotExtendedFab.getMeasuredWidth() - dotExtendedFab.getCollapsedPadding() * 2) +
            dotExtendedFab.OooooO0 + dotExtendedFab.OooooOO;
    }

    @Override
    public boolean isApplicationEnabled(String packageName) {
        // Like enable and disable, the query acts on the system-user Pkg for packageName.
        return ((StartGuard) this.target).applicationProvider.getApplicationEnableState(
            Pkg.systemUserPkg(packageName));
    }
}
