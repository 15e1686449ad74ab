/*
 * Binds the navigation screen's NavViewModel and three click listeners onto an image view and four
 * badge text views; the other views in the layout stay unbound. Setters and observable callbacks
 * only record bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, reads the matching observables and re-registers them. It then sets visibility, text,
 * tint and listeners only on the views whose inputs changed. The view model's four observables use
 * registration slots 0 to 3, and onFieldChange maps each slot back to its own dirty bit, which
 * closes the loop.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.main.NavViewModel;
import github.tornaco.android.thanos.main.State;

public class ActivityNavBindingImpl extends ActivityNavBinding {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 6 to 13 are located by id, while
     * the bound views in slots 0 to 5 are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.product_slogan, 8);
        sViewsWithIds.put(R.id.tabs_card, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.tabItem, 11);
        sViewsWithIds.put(R.id.tabItem4, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bound views kept privately: mboundView1 gets the state tint, mboundView2 the channel text,
     * mboundView3 the paid-dependent visibility, mboundView4 the state text and state listener,
     * and mboundView5 the framework error visibility and listener.
     */
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final MaterialBadgeTextView mboundView2;
    @NonNull
    private final MaterialBadgeTextView mboundView3;
    @NonNull
    private final MaterialBadgeTextView mboundView4;
    @NonNull
    private final MaterialBadgeTextView mboundView5;
    /**
     * Bit map: 0x1 channel, 0x2 isPaid, 0x4 hasFrameworkError and 0x8 state mark observable
     * changes; 0x10, 0x20 and 0x40 mark the three listener setters; 0x80 marks setViewmodel; 0x100
     * marks invalidateAll. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityNavBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: the root at 0, five tagged views at 1 to 5 and eight
        // id-located views at 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots that executeBindings fills through
        // updateRegistration.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.google.android.material.tabs.TabItem) bindings[11]
                , (com.google.android.material.tabs.TabItem) bindings[12]
                , (com.google.android.material.tabs.TabLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setTag(null) removes the tag that marked each bound view in the inflated layout once the
        // view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.matrixxun.starry.badgetextview.MaterialBadgeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.matrixxun.starry.badgetextview.MaterialBadgeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.matrixxun.starry.badgetextview.MaterialBadgeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.matrixxun.starry.badgetextview.MaterialBadgeTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x100 so the first executeBindings computes every view from the current inputs,
        // which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings contains 0x100, so any
            // bits already pending add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work, including the -1 starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // ignored. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setFrameworkErrorClickListener((android.view.View.OnClickListener) variable);
        } else if (30 == variableId) {
            setTryingBadgeClickListener((android.view.View.OnClickListener) variable);
        } else if (28 == variableId) {
            setStateBadgeClickListener((android.view.View.OnClickListener) variable);
        } else if (17 == variableId) {
            setViewmodel((github.tornaco.android.thanos.main.NavViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFrameworkErrorClickListener(@Nullable View.OnClickListener FrameworkErrorClickListener) {
        // The listener is stored before the bit is set, so the rebind requested below sees it. Bit
        // 0x10 falls only under mask 0x110, so it reruns just the mboundView5 listener step.
        this.mFrameworkErrorClickListener = FrameworkErrorClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setTryingBadgeClickListener(@Nullable View.OnClickListener TryingBadgeClickListener) {
        // Bit 0x20 falls only under mask 0x120, so only mboundView3's listener is reassigned.
        this.mTryingBadgeClickListener = TryingBadgeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setStateBadgeClickListener(@Nullable View.OnClickListener StateBadgeClickListener) {
        // Bit 0x40 falls only under mask 0x140, so only mboundView4's listener is reassigned.
        this.mStateBadgeClickListener = StateBadgeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable NavViewModel Viewmodel) {
        // Bit 0x80 is in every view model mask (0x181, 0x182, 0x184, 0x188) but in no listener
        // mask. A new view model therefore rereads all four observables and moves their
        // registrations, while the listeners stay as they are.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 channel, 1
        // isPaid, 2 hasFrameworkError, 3 state. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelChannel((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewmodelIsPaid((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewmodelHasFrameworkError((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewmodelState((ObservableField<State>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelChannel(ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // ObservableField and ObservableBoolean announce a value change with field id 0, so only
        // that id marks the channel bit. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsPaid(ObservableBoolean Viewmodel, int fieldId) {
        // Same rule as for channel, marking bit 0x2 for isPaid.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelHasFrameworkError(ObservableBoolean Viewmodel, int fieldId) {
        // Same rule, marking bit 0x4 for hasFrameworkError.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelState(ObservableField<State> Viewmodel, int fieldId) {
        // Same rule, marking bit 0x8 for state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every step below works from the same values.
        android.view.View.OnClickListener frameworkErrorClickListener = mFrameworkErrorClickListener;
        android.view.View.OnClickListener tryingBadgeClickListener = mTryingBadgeClickListener;
        android.view.View.OnClickListener stateBadgeClickListener = mStateBadgeClickListener;
        github.tornaco.android.thanos.main.NavViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelChannelGet = null;
        boolean viewmodelChannelGetNull = false;
        boolean viewmodelHasFrameworkErrorGet = false;
        ObservableBoolean viewmodelHasFrameworkError = null;
        int viewmodelChannelVISIBLEViewmodelChannelGetNullVISIBLEGONE = 0;
        int viewmodelIsPaidVISIBLEGONE = 0;
        int viewmodelHasFrameworkErrorVISIBLEGONE = 0;
        boolean viewmodelIsPaidGet = false;
        ObservableField<State> viewmodelState = null;
        ObservableBoolean viewmodelIsPaid = null;
        boolean viewmodelStateGetActive = false;
        int viewmodelStateActiveVISIBLEViewmodelStateActiveVISIBLEGONE = 0;
        State viewmodelStateGet = null;
        ObservableField<java.lang.String> viewmodelChannel = null;

        // 0x18f is the union of the four view model masks; changes to listener bits alone (0x10 to
        // 0x40) skip all of these reads.
        if ((dirtyFlags & 0x18fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                // read viewmodel.channel
                if (viewmodel != null) {
                    viewmodelChannel = viewmodel.getChannel();
                }
                // Points slot 0 at the current channel field so later set() calls reach
                // onChangeViewmodelChannel. With no view model the slot holds null and nothing
                // feeds it.
                updateRegistration(0, viewmodelChannel);


                if ((dirtyFlags & 0x181L) != 0) {
                    // read viewmodel.channel.get()
                    if (viewmodelChannel != null) {
                        viewmodelChannelGet = viewmodelChannel.get();
                    }

                    // read viewmodel.channel.get() == null
                    viewmodelChannelGetNull = (viewmodelChannelGet) == (null);
                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewmodelChannelGetNull) {
                            // Bits 0x200 to 0x10000 are recorded only in the local copy and are
                            // never written back to mDirtyFlags.
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewmodel.channel.get() == null ? View.GONE : View.VISIBLE
                    viewmodelChannelVISIBLEViewmodelChannelGetNullVISIBLEGONE = ((viewmodelChannelGetNull) ? (View.GONE) : (View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewmodel.isPaid
                if (viewmodel != null) {
                    viewmodelIsPaid = viewmodel.getIsPaid();
                }
                updateRegistration(1, viewmodelIsPaid);


                if ((dirtyFlags & 0x182L) != 0) {
                    // read viewmodel.isPaid.get()
                    if (viewmodelIsPaid != null) {
                        viewmodelIsPaidGet = viewmodelIsPaid.get();
                    }
                    if ((dirtyFlags & 0x182L) != 0) {
                        // A missing view model leaves isPaidGet false, which shows mboundView3; a
                        // paid value of true hides it.
                        if (viewmodelIsPaidGet) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewmodel.isPaid.get() ? View.GONE : View.VISIBLE
                    viewmodelIsPaidVISIBLEGONE = ((viewmodelIsPaidGet) ? (View.GONE) : (View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewmodel.hasFrameworkError
                if (viewmodel != null) {
                    viewmodelHasFrameworkError = viewmodel.getHasFrameworkError();
                }
                updateRegistration(2, viewmodelHasFrameworkError);


                if ((dirtyFlags & 0x184L) != 0) {
                    // read viewmodel.hasFrameworkError.get()
                    if (viewmodelHasFrameworkError != null) {
                        viewmodelHasFrameworkErrorGet = viewmodelHasFrameworkError.get();
                    }
                    if ((dirtyFlags & 0x184L) != 0) {
                        // Unlike the other flags, this one shows its view when true: an error
                        // makes mboundView5 VISIBLE, while no error or no view model keeps it
                        // GONE.
                        if (viewmodelHasFrameworkErrorGet) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    // read viewmodel.hasFrameworkError.get() ? View.VISIBLE : View.GONE
                    viewmodelHasFrameworkErrorVISIBLEGONE = ((viewmodelHasFrameworkErrorGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewmodel.state
                if (viewmodel != null) {
                    viewmodelState = viewmodel.getState();
                }
                updateRegistration(3, viewmodelState);


                if ((dirtyFlags & 0x188L) != 0) {
                    // read viewmodel.state.get()
                    if (viewmodelState != null) {
                        viewmodelStateGet = viewmodelState.get();
                    }

                    // read viewmodel.state.get() == State.Active
                    viewmodelStateGetActive = (viewmodelStateGet) == (State.Active);
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewmodelStateGetActive) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // read viewmodel.state.get() == State.Active ? View.GONE : View.VISIBLE
                    viewmodelStateActiveVISIBLEViewmodelStateActiveVISIBLEGONE = ((viewmodelStateGetActive) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The adapters receive the ObservableField itself rather than its value, and receive
            // null when there is no view model.
            DataBindingAdapters.setThanosStateTint(this.mboundView1, viewmodelState);
            DataBindingAdapters.setThanosStateText(this.mboundView4, viewmodelState);
            this.mboundView4.setVisibility(viewmodelStateActiveVISIBLEViewmodelStateActiveVISIBLEGONE);
        }
        // Text is set together with visibility, so a null channel both hides mboundView2 and
        // passes null as its text.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView2.setVisibility(viewmodelChannelVISIBLEViewmodelChannelGetNullVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelChannelGet);
        }
        // Listener steps are separate from the value steps: 0x120 fires on the trying badge setter
        // or a full invalidate, never on a view model change.
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView3.setOnClickListener(tryingBadgeClickListener);
        }
        // mboundView3 gets its listener and its visibility under different masks, so a change in
        // paid status leaves its listener untouched.
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView3.setVisibility(viewmodelIsPaidVISIBLEGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView4.setOnClickListener(stateBadgeClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView5.setOnClickListener(frameworkErrorClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView5.setVisibility(viewmodelHasFrameworkErrorVISIBLEGONE);
        }
    }
}
