/*
 * Creates view models through Collections2.createViewModel. The key-based entry rejects a null
 * key, converts the key with ActivityNavigator.toJavaClass and goes through createWithExtras,
 * which ignores the extras and calls create. Since neither create nor createWithExtras is final,
 * subclasses can override them.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public class ViewModelFactory2 implements ViewModelFactory {
    public static ViewModelFactory2 INSTANCE;

    @Override // app.ui.support.ViewModelFactory
    public BaseWorker create(Class modelClass) {
        return Collections2.createViewModel(modelClass);
    }

    @Override // app.ui.support.ViewModelFactory
    public BaseWorker createWithExtras(Class modelClass, Extras extras) {
        return create(modelClass);
    }

    @Override // app.ui.support.ViewModelFactory
    public final BaseWorker createForModelClass(ModelKey modelClass, Extras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return createWithExtras(ActivityNavigator.toJavaClass(modelClass), extras);
    }
}
