/*
 * Binds data by handing it, together with the stored event name and the inherited target field, to
 * the stored EventDispatcher, while the constructor passes next and callback on to FeatureBinding.
 */
package app.ui.support;

public final class BroadcastBinding extends FeatureBinding {
    public final EventDispatcher binderDispatcher;
    public final String binderEventName;

    public BroadcastBinding(FeatureBinding next, Object callback, EventDispatcher binderDispatcher, String binderEventName) {
        super(next, callback);
        this.binderDispatcher = binderDispatcher;
        this.binderEventName = binderEventName;
    }

    @Override
    public final void bind(Object data) {
        String str = this.binderEventName;
        Object obj = this.target;
        this.binderDispatcher.dispatch(data, str, obj);
    }
}
