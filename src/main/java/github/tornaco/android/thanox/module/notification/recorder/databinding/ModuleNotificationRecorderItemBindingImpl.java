/*
 * Fills one recorded-notification row from three variables: an app, a preformatted time string and
 * a notification record. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears that mask under the lock, then refreshes only the
 * view groups whose bits are set. Text is derived with fallbacks: a missing app shows an
 * uninstalled-app label, and a null or blank title or content shows a placeholder string. A toast
 * record hides the title view and labels the type button as a toast. invalidateAll sets the 0x8
 * bit, which every group's mask includes.
 */
package github.tornaco.android.thanox.module.notification.recorder.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import github.tornaco.android.thanos.common.CommonDataBindingAdapters;
import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanox.module.notification.recorder.BR;
import github.tornaco.android.thanox.module.notification.recorder.R;

public class ModuleNotificationRecorderItemBindingImpl extends ModuleNotificationRecorderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression are placed by mapBindings at these fixed
        // slots, 7, 8 and 9, after slots 0 to 6 of the bound views; the constructor casts from the
        // same indices.
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.cl, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The type button at slot 4 is kept here rather than passed to the superclass constructor, and
     * receives the toast or notification label.
     */
    @NonNull
    private final MaterialButton mboundView4;

    public ModuleNotificationRecorderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9, so its size must stay one above the highest
        // index used in sViewsWithIds and in the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleNotificationRecorderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CardView) bindings[7]
            , (View) bindings[9]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clearing each tag removes the marker the layout used to locate that view during mapping.
        this.appIcon.setTag(null);
        this.appLabel.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Without this first invalidation no view would be filled until a variable is set; with it
        // the first pass runs every group, against null variables if none were set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x8 is in every group mask, 0x9, 0xc and
                // 0xa, so all views refresh on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, since the mask starts at all ones, until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the three variables leaves everything unchanged and yields
        // false; a matching id with a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.app == variableId) {
            setApp((AppInfo) variable);
        }
        else if (BR.timeFormatted == variableId) {
            setTimeFormatted((String) variable);
        }
        else if (BR.nrd == variableId) {
            setNrd((NotificationRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable AppInfo App) {
        // The value is stored before its bit is set, so a pass that sees 0x1 also reads this app;
        // notifyPropertyChanged informs observers and requestRebind schedules the pass.
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }
    @Override
    public void setTimeFormatted(@Nullable String TimeFormatted) {
        this.mTimeFormatted = TimeFormatted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeFormatted);
        super.requestRebind();
    }
    @Override
    public void setNrd(@Nullable NotificationRecord Nrd) {
        this.mNrd = Nrd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nrd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so changes inside an
        // app or record object do not reach the views; only calling a setter again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppInfo App = mApp;
        String TimeFormatted = mTimeFormatted;
        NotificationRecord Nrd = mNrd;
        boolean appIsNull = false;
        boolean nrdIsToast = false;
        String nrdContent = null;
        String nrdTitle = null;
        boolean contentIsNull = false;
        boolean contentTrimEmpty = false;
        boolean contentEmpty = false;
        boolean titleIsNull = false;
        boolean titleTrimEmpty = false;
        boolean titleEmpty = false;
        int titleVisibility = 0;
        String typeText = null;
        String appLabelText = null;
        String contentText = null;
        String titleText = null;
        String shownTitle = null;

        // 0x9 is the app bit or the invalidate bit; the branch bits 0x2000 for a null app and
        // 0x1000 for a present app steer the label choice below.
        if ((dirtyFlags & 0x9L) != 0) {
            appIsNull = App == null;
            if (appIsNull) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null record counts as a non-toast with null content and null title, so it shows
            // the no-content and no-title placeholders, the notification type label and a visible
            // title view.
            if (Nrd != null) {
                nrdIsToast = Nrd.isToast();
                nrdContent = Nrd.getContent();
            }
            if (nrdIsToast) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x4000L;
            }
            // toasts have no title line
            titleVisibility = nrdIsToast ? View.GONE : View.VISIBLE;
            // The type label is read through the button's own resources.
            typeText = mboundView4.getResources().getString(nrdIsToast
                    ? R.string.module_notification_recorder_item_type_toast
                    : R.string.module_notification_recorder_item_type_n);
            contentIsNull = nrdContent == null;
            if (contentIsNull) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
        }
        // The label comes from the app only on the non-null branch; the null case is filled in
        // after the content checks.
        if ((dirtyFlags & 0x1000L) != 0 && App != null) {
            appLabelText = App.getAppLabel();
        }
        // 0x4000: the record is not a toast
        if ((dirtyFlags & 0x4000L) != 0) {
            // The title is fetched only for non-toast records; for a toast titleText stays null
            // and is never shown, because shownTitle picks the toast string instead.
            if (Nrd != null) {
                nrdTitle = Nrd.getTitle();
            }
            titleIsNull = nrdTitle == null;
            if (titleIsNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            String contentTrim = nrdContent != null ? nrdContent.trim() : null;
            // Blank counts as empty: content of three spaces trims to length 0, so
            // contentTrimEmpty is true and the placeholder is shown.
            contentTrimEmpty = (contentTrim != null ? contentTrim.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x9L) != 0 && appIsNull) {
            appLabelText = appLabel.getResources().getString(R.string.module_notification_recorder_item_uninstalled_app);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            contentEmpty = contentIsNull || contentTrimEmpty;
            if (contentEmpty) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            String titleTrim = nrdTitle != null ? nrdTitle.trim() : null;
            titleTrimEmpty = (titleTrim != null ? titleTrim.length() : 0) == 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Content that is not blank is shown untrimmed, so " hi " keeps its spaces.
            contentText = contentEmpty
                    ? this.content.getResources().getString(R.string.module_notification_recorder_item_no_content)
                    : nrdContent;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            titleEmpty = titleIsNull || titleTrimEmpty;
            if (titleEmpty) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            titleText = titleEmpty
                    ? this.title.getResources().getString(R.string.module_notification_recorder_item_no_title)
                    : nrdTitle;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For a toast the title text is set to the toast label even though the view is made
            // GONE in the same pass.
            shownTitle = nrdIsToast
                    ? this.title.getResources().getString(R.string.module_notification_recorder_item_type_toast)
                    : titleText;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The app may be null here; the icon adapter receives it as is.
            CommonDataBindingAdapters.setAppIcon(this.appIcon, App);
            TextViewBindingAdapter.setText(this.appLabel, appLabelText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.content, contentText);
            TextViewBindingAdapter.setText(this.mboundView4, typeText);
            TextViewBindingAdapter.setText(this.title, shownTitle);
            this.title.setVisibility(titleVisibility);
        }
        // 0xa is the time bit or the invalidate bit; the string is set exactly as given, null
        // included.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.time, TimeFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): app
        flag 1 (0x2L): timeFormatted
        flag 2 (0x4L): nrd
        flag 3 (0x8L): null
        higher flags record which branch of each conditional expression was taken
    flag mapping end*/
}
