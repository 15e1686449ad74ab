/*
 * Abstract data-binding base that only passes the binding component, root view and local field
 * count to ViewDataBinding.
 */
package app.ui.support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
