/*
 * Includes a class when it is the configured class itself or any subclass or implementer of that
 * class.
 */
package app.ui.support;

public final class ViewClassFilter extends ViewFilterBase {
    private static final long serialVersionUID = 1;
    private final Class<?> _view;

    public ViewClassFilter(Class cls) {
        this._view = cls;
    }

    @Override
    public final boolean includes(Class cls) {
        return cls == this._view || this._view.isAssignableFrom(cls);
    }
}
