/*
 * LiveData whose setValue first passes the new value and propertyName to the parent's target
 * through putAndNotify, when parent and target are both set, then stores the value as usual.
 */
package app.ui.support;

public final class PropertyValueBinding extends MainThreadLiveData {
    public String propertyName;
    public ParentBinding parent;

    public PropertyValueBinding() {
    }

    @Override
    public final void setValue(Object obj) {
        ParentBinding parentBinding = this.parent;
        if (parentBinding != null && parentBinding.target != null) {
            parentBinding.target.putAndNotify(obj, this.propertyName);
        }
        super.setValue(obj);
    }

    public PropertyValueBinding(Object obj) {
        super(obj);
    }
}
