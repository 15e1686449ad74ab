/*
 * A lifecycle owner that also hands out a BackDispatcher through getDescriptor.
 */
package app.ui.support;

public interface ContextProvider extends LifecycleOwner {
  BackDispatcher getDescriptor();
}
