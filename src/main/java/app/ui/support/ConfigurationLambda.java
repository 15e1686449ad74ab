/*
 * Takes a Configuration and writes a copy of it into the MutableState given at construction,
 * returning Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ConfigurationLambda extends LambdaBase implements Function1 {
    /**
     * Each call to invoke overwrites this state's value.
     */
    final MutableState $configuration$delegate;

    public ConfigurationLambda(MutableState mutableValue) {
        super(1);
        this.$configuration$delegate = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Configuration throws ClassCastException here, before the state
        // is touched.
        Configuration configuration = (Configuration) obj;
        CompositionLocalRef local = AndroidCompositionLocals_androidKt.OooO00o;
        // Stores a copy, so later changes to the passed Configuration do not reach the stored
        // value.
        this.$configuration$delegate.setValue(new Configuration(configuration));
        return Unit.INSTANCE;
    }
}
