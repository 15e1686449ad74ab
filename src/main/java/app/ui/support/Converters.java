/*
 * Exposes one shared ViewModelProvider.Factory, built in the static initializer, whose single
 * initializer creates SavedStateHandlesVM through a SwitchLambda4.
 */
package app.ui.support;


import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Reflection;
/**
 * Built once at class load, with a single initializer for SavedStateHandlesVM.
 */
public abstract class Converters {
    public static final ViewModelProvider.Factory converters;

    static {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        SwitchLambda4 extractor = new SwitchLambda4(22);
        builder.addInitializer(Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class), (kotlin.jvm.functions.Function1) extractor);
        // build runs after the initializer is added, so the factory includes it.
        converters = builder.build();
    }
}
