/*
 * Binds a header layout made of a LinearLayout root and one TextView that shows the text variable.
 * setText marks dirty bit 1 and requests a rebind. invalidateAll sets bit 2, so the first bind
 * writes the text even if setText was never called. executeBindings takes and clears the dirty
 * bits under the lock, then writes the text to the TextView when either bit is set.
 */
package app.ui.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NotificationRecorderItemHeaderBinding extends BaseDataBinding {
    public long dirtyFlags;
    public final TextView textView;

    public NotificationRecorderItemHeaderBinding(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        // Starts with all bits set, and invalidateAll then replaces this with 2 before any bind.
        this.dirtyFlags = -1L;

        // The 2 is the number of views mapped: the root at index 0 and the TextView at index 1.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((LinearLayout) mapBindings[0]).setTag(null);

        TextView textView = (TextView) mapBindings[1];
        this.textView = textView;
        textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 21 is the binding id for text, and setVariable matches the same id.
        notifyPropertyChanged(21);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {

        long j;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a setText that races this bind
            // leaves its bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        if ((j & 3) != 0) {

            TextViewBindingAdapter.setText(this.textView, text);
        }
    }


    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags == 0) {

                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int objectId) {


        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {

        if (21 == variableId) {
            setText((String) value);
            return true;
        }

        return false;
    }
}
