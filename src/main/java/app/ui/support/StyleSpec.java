/*
 * Multi-role helper: obj holds the target each method casts to (a result observer, an app category
 * view model, a toolbar menu host, a direction algorithm or a bottom sheet behavior), and obj2 is
 * a flag whose meaning depends on the role. It forwards result events, and once a result has
 * failed it suppresses or reports later ones. It loads, caches and sorts app items, guards menu
 * close events, and decides text direction from the first strong character. It also applies window
 * insets to a bottom sheet view, and a static helper finds a view model through the activity or
 * parent fragment.
 */
package app.ui.support;


import kotlinx.coroutines.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;
import android.app.usage.UsageStats;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import github.tornaco.android.thanos.core.app.ThanosManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class StyleSpec implements ResultObserver, InsetsListener0, ItemsLoader, AppItemRenderer {

    /**
     * Role tag: constructor case 6 makes obj a concurrent map, and toString treats only 5
     * specially.
     */
    public int classId;

    public Object obj;
    /**
     * Suppresses events after a failed result, selects cache reuse in loadItems, guards onEvent
     * against reentry, is isRtlText's fallback, and makes insets record the gesture bottom inset.
     */
    public boolean obj2;

    public StyleSpec(int i) {
        this.classId = i;
        switch (i) {
            case 6:
                this.obj = new ConcurrentHashMap<>();
                break;
        }
    }

    public StyleSpec(int i, Object obj, boolean z) {
        this.classId = i;
        this.obj = obj;
        this.obj2 = z;
    }

    public StyleSpec(Object obj, int i) {
        this.classId = i;
        this.obj = obj;
    }

    /**
     * With shared set the owner is the hosting activity; otherwise, or when there is no activity,
     * it is the parent fragment; with neither it throws.
     */
    public static StateHolder6 obtainViewModel(final Fragment fragment, boolean shared) {
        FactoryOwner owner;
        StoreOwner store;
        if (shared) {
            FragmentActivity activity = fragment.getActivity();
            owner = activity;
            store = activity;
        } else {
            owner = null;
            store = null;
        }
        if (owner == null) {
            Fragment parentFragment = fragment.getParentFragment();
            owner = parentFragment;
            store = parentFragment;
        }
        if (owner == null) {
            throw new IllegalStateException("view model not found");
        }
        // owner and store always hold the same object, so store is non-null here.
        final ModelStore storeOwner = store.getViewModelStore();
        final ModelFactory factory = owner.getDefaultViewModelProviderFactory();
        final ModelExtras defaults = owner.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNull(storeOwner, "store");
        Intrinsics.checkNotNull(factory, "factory");
        Intrinsics.checkNotNull(defaults, "defaultCreationExtras");
        final RuleRepository provider = new RuleRepository(storeOwner, factory, defaults);
        ModelKey ref = ActivityNavigator.kotlinClass(StateHolder6.class);
        final String name = ref.getClassName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed prefix plus the class name, so the same class always yields the
        // same key string.
        return (StateHolder6) provider.getViewModel(ref, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);
    }

    public StyleSpec(final boolean throwError, final String scope) {
        this.classId = 8;
        this.obj2 = throwError;
        this.obj = scope;
    }

    /**
     * Stores the algorithm with classId 9; obj2 becomes the answer isRtlText falls back to.
     */
    public StyleSpec(DirectionAlgorithm algorithm, boolean z) {
        this(algorithm, 9);
        this.obj2 = z;
    }

    public final boolean isFlagSet() {
        return this.obj2;
    }

    @Override
    public void forward(PageView2 page) {
        ((ResultObserver) this.obj).forward(page);
    }

    /**
     * Once dispatchResult has set obj2, a later error is not forwarded but reported inside an
     * AssertionError whose cause is the original throwable.
     */
    @Override
    public void onError(Throwable throwable) {
        if (!this.obj2) {
            ((ResultObserver) this.obj).onError(throwable);
            return;
        }
        AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        assertionError.initCause(throwable);
        UiHelpers2.reportError(assertionError);
    }

    @Override
    public void onComplete() {
        // Dropped after a failed result, so the delegate gets the error but no completion.
        if (!this.obj2) {
            ((ResultObserver) this.obj).onComplete();
        }
    }

    /**
     * With obj2 false the repository is always queried, the cache replaced, and the fresh list
     * sorted; with obj2 true the cache is loaded only when empty and sorted in place. Throws
     * NullPointerException if no category is selected.
     */
    @Override
    public void loadItems(ResultCallback callback) throws RemoteException {
        final AppCategoryViewModel viewModel = (AppCategoryViewModel) this.obj;
        ObservableField categoryObservable = viewModel.selectedCategory;
        final ArrayList cache = viewModel.pendingItems;
        List list = cache;
        if (!this.obj2) {
            PackageSetClickListener repo = viewModel.appRepository;
            AppCategory category = (AppCategory) categoryObservable.get();
            Objects.requireNonNull(category);
            list = repo.loadItems(category);
            cache.clear();
            cache.addAll(list);
        } else if (cache.isEmpty()) {
            PackageSetClickListener repo = viewModel.appRepository;
            AppCategory category = (AppCategory) categoryObservable.get();
            Objects.requireNonNull(category);
            List loaded = repo.loadItems(category);
            cache.addAll(loaded);
        }

        final SortOption option = (SortOption) viewModel.selectedSort.get();
        if (option != null) {
            if (option == SortOption.TotalUsedTime || option == SortOption.LastUsedTime) {
                final ThanosManager t = ThanosManager.from(viewModel.getApplication());
                if (t.isServiceInstalled()) {
                    // Aggregated from time zero to now, keyed by package name; items with no entry
                    // or a null entry keep their values.
                    final Map<String, UsageStats> stats = t.getUsageStatsManager().queryAndAggregateUsageStats(0L, System.currentTimeMillis());
                    for (final AppItem2 item : (List<AppItem2>) list) {
                        if (stats.containsKey(item.appInfo.getPkgName())) {
                            final UsageStats usage = stats.get(item.appInfo.getPkgName());
                            if (usage != null) {
                                item.sizeBytes = usage.getLastTimeUsed();
                                item.cacheBytes = usage.getTotalTimeInForeground();
                            }
                        }
                    }
                }
            }
            final AppSorter sorter = option.provider;
            // An option without a sorter keeps load order; dialogVisible reverses the sorted
            // order, so ascending becomes descending.
            if (sorter != null) {
                list.sort(sorter.getComparator(viewModel.getApplication()));
                if (viewModel.dialogVisible.get()) {
                    Collections.reverse(list);
                }
            }
        }
        callback.onSuccess(list);
    }

    /**
     * obj2 guards against reentry: a call arriving during a close returns at once. The overflow
     * popup is dismissed if showing, then onPanelClosed gets feature id 108 before the guard
     * clears.
     */
    @Override
    public void onEvent(PopupMenuBuilder menu, boolean z) {
        if (this.obj2) {
            return;
        }
        this.obj2 = true;
        ToolbarMenuHost host = (ToolbarMenuHost) this.obj;
        ActionMenuView actionMenuView = host.decorToolbar.OooO00o.OooOOO0;
        if (actionMenuView != null) {
            ActionMenuPresenter presenter = actionMenuView.Oooo000;
            if (presenter != null) {
                presenter.OooO0o();
                PopupMenuPresenter popupPresenter = presenter.Oooo00O;
                if (popupPresenter != null && popupPresenter.isShowing()) {
                    popupPresenter.popup.dismiss();
                }
            }
        }
        host.windowCallback.onPanelClosed(108, menu);
        this.obj2 = false;
    }

    public final boolean isRtlText(int i, CharSequence charSequence) {
        boolean z;
        // Throws for null text, a negative count or a count beyond the text length; with no
        // algorithm the flag answers.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        } else if (((DirectionAlgorithm) this.obj) == null) {
            return isFlagSet();
        } else {
            // 0: first strong character is right-to-left, 1: left-to-right, 2: none found yet
            int i2 = 2;
            // Stops at the first strong character: directionality 0, 14 and 15 are left-to-right,
            // LRE and LRO; 1, 2, 16 and 17 are right-to-left, Arabic, RLE and RLO.
            for (int i3 = 0; i3 < i && i2 == 2; i3++) {
                switch (Character.getDirectionality(charSequence.charAt(i3))) {
                    case 0:
                    case 14:
                    case 15:
                        i2 = 1;
                        break;
                    case 1:
                    case 2:
                    case 16:
                    case 17:
                        i2 = 0;
                        break;
                    default:
                        i2 = 2;
                        break;
                }
            }
            // Example: "abc" gives false, text starting with a Hebrew letter gives true, and "123"
            // has no strong character, so the flag decides.
            if (i2 != 0) {
                if (i2 == 1) {
                    z = false;
                } else {
                    z = isFlagSet();
                }
            } else {
                z = true;
            }
            return z;
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(final View view, final InsetsCompat insets, final Padding padding) {
        final InsetsStore insetsStore = insets.impl;
        // Type mask 519 drives padding and margins, and its top is stored in Oooo0; type 32
        // supplies only the gesture bottom inset.
        final Insets2 insets2 = insetsStore.getInsets(519);
        final Insets2 gestureInsets = insetsStore.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.obj;
        bottomSheetBehavior.Oooo0 = insets2.top;
        final boolean b = LayoutUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Bottom padding becomes inset plus saved padding, e.g. 48 + 16 = 64.
        if (bottomSheetBehavior.OooOoOO) {
            int bottomInset = insets.getBottomInset();
            bottomSheetBehavior.Oooo00o = bottomInset;
            paddingBottom = bottomInset + padding.bottom;
        }
        final BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) this.obj;
        if (bottomSheetBehavior2.OooOoo0) {
            final int end;
            // In right-to-left layouts the saved right padding feeds the left side and vice versa;
            // e.g. padding.right 8 plus left inset 24 gives 32.
            if (b) {
                end = padding.right;
            } else {
                end = padding.left;
            }
            paddingLeft = end + insets2.left;
        }
        final BottomSheetBehavior bottomSheetBehavior3 = (BottomSheetBehavior) this.obj;
        if (bottomSheetBehavior3.OooOoo) {
            final int start;
            if (b) {
                start = padding.left;
            } else {
                start = padding.right;
            }
            paddingRight = start + insets2.right;
        }

        // Margins change only when they differ from the inset, and setLayoutParams runs only then,
        // so unchanged insets request no new layout.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean relayout = false;
        if (bottomSheetBehavior3.OooOooo) {
            int currentLeft = layoutParams.leftMargin;
            int insetLeft = insets2.left;
            if (currentLeft != insetLeft) {
                layoutParams.leftMargin = insetLeft;
                relayout = true;
            }
        }
        if (bottomSheetBehavior3.Oooo000) {
            int currentRight = layoutParams.rightMargin;
            int insetRight = insets2.right;
            if (currentRight != insetRight) {
                layoutParams.rightMargin = insetRight;
                relayout = true;
            }
        }
        if (bottomSheetBehavior3.Oooo00O) {
            int currentTop = layoutParams.topMargin;
            int insetTop = insets2.top;
            if (currentTop != insetTop) {
                layoutParams.topMargin = insetTop;
                relayout = true;
            }
        }
        if (relayout) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.obj2) {
            bottomSheetBehavior3.OooOoO0 = gestureInsets.bottom;
        }
        if (bottomSheetBehavior3.OooOoOO || this.obj2) {
            bottomSheetBehavior3.OoooO00();
        }
        return insets;
    }

    @Override
    public void dispatchResult(final Object scope) {
        final CompletedContinuation result = (CompletedContinuation) scope;
        // A failure sets obj2 before the HttpError goes out, so this observer's later onError and
        // onComplete are reported or dropped, not forwarded.
        if (result.raw.isSuccessful()) {
            ((ResultObserver) this.obj).dispatchResult(result.value);
        } else {
            this.obj2 = true;
            HttpError error = new HttpError(result);
            try {
                ((ResultObserver) this.obj).onError(error);
            } catch (final Throwable t) {
                // Fatal throwables go through throwIfFatal; otherwise both errors are reported
                // together.
                CoroutineUtils.throwIfFatal(t);
                UiHelpers2.reportError(new CompositeFailure(error, t));
            }
        }
    }

    /**
     * Notifies onMenuOpened with feature id 108 and always returns true.
     */
    @Override
    public final boolean isSkipped(PopupMenuBuilder wc) {
        ((ToolbarMenuHost) this.obj).windowCallback.onMenuOpened(108, wc);
        return true;
    }

    @Override
    public final String toString() {
        // classId 5 gives obj's string, or FALL_THROUGH when obj2 is set; other roles use Object's
        // toString.
        switch (this.classId) {
            case 5:
                if (!this.obj2) {
                    return String.valueOf(this.obj);
                }
                return "FALL_THROUGH";
            default:
                return super.toString();
        }
    }
}
