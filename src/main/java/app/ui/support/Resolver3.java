/*
 * Declares a factory from ComposeOptions to LifecycleCallbacks2 and redeclares hashCode.
 */
package app.ui.support;

public interface Resolver3 extends WuInterface3 {

    LifecycleCallbacks2 createModifier(ComposeOptions options);

    @Override
    int hashCode();
}
