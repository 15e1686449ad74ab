/*
 * Data binding for one app row with a root layout, an icon and a label. The setters store appInfo
 * or presenter, set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and then touches only the views those bits affect. release hands the current
 * appInfo to the presenter's onAppClick.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import github.tornaco.android.thanos.core.pm.AppInfo;

public final class InfiniteZAppItemBinding extends ItemBinding implements Releasable {
    public final ClickHandler clickListener;
    /**
     * Bit 1 marks a new appInfo, bit 2 a new presenter and bit 4 a full refresh. Reads and writes
     * happen under synchronized(this).
     */
    public long dirtyFlags;

    public InfiniteZAppItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three bound views are expected, and their order in the array decides which becomes the
        // root layout, the icon and the label.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private InfiniteZAppItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll below narrows this to the full-refresh bit.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        // The handler is built once from this binding and 8, and it is attached to the root layout
        // on a full refresh.
        this.clickListener = new ClickHandler(this, 8);
        invalidateAll();
    }

    /**
     * Reads both fields at call time, so a later presenter change needs no view update. Without a
     * presenter, nothing happens.
     */
    @Override // app.ui.support.Releasable
    public final void release() {
        AppInfo appInfo = this.appInfo;
        ViewPresenter viewPresenter = this.presenter;
        if (viewPresenter != null) {
            viewPresenter.onAppClick(appInfo);
        }
    }

    @Override // app.ui.support.ItemBinding
    public final void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // app.ui.support.ItemBinding
    public final void setClickHandler(ViewPresenter viewPresenter) {
        this.presenter = viewPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppInfo appInfo = this.appInfo;
        // Mask 5 means a new appInfo or a full refresh. Either one rewrites the icon and the
        // label, and a null appInfo leaves the label text null.
        long j2 = j & 5;
        String str = null;
        if (j2 != 0 && appInfo != null) {
            str = appInfo.getAppLabel();
        }
        // The listener field is final, so it is set only on a full refresh.
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (j2 != 0) {
            ConfigWriter.setAppInfo(this.iconView, appInfo);
            TextViewBindingAdapter.setText(this.labelView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-refresh bit alone.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never forces a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Ids 1 and 11 match the ids the setters pass to notifyPropertyChanged; any other id is
        // refused with false.
        if (1 == i) {
            setAppInfo((AppInfo) obj);
            return true;
        }
        if (11 == i) {
            setClickHandler((ViewPresenter) obj);
            return true;
        }
        return false;
    }
}
