/*
 * Creates one composition local once, when the class loads, built from
 * InstanceProvider.NULL_FACTORY_2.
 */
package app.ui.support;


import androidx.compose.runtime.ProvidableCompositionLocal;
public abstract class ThemeDefaults {
    public static final ProvidableCompositionLocal DEFAULT;

    static {
        InstanceProvider provider = InstanceProvider.NULL_FACTORY_2;
        DEFAULT = new ProvidableCompositionLocal(provider);
    }
}
