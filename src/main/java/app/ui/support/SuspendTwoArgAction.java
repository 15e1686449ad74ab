/*
 * A single-method callback that takes a Density and one untyped argument and returns an Object.
 */
package app.ui.support;


import androidx.compose.ui.unit.Density;
public interface SuspendTwoArgAction extends LifecycleCallbacks2 {
   Object invoke(Density density, Object obj);
}
