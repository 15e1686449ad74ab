/*
 * Single-method callback that receives a Fragment through onFragmentChanged.
 */
package app.ui.support;

public interface FragmentCallback {
   void onFragmentChanged(androidx.fragment.app.Fragment fragment);
}
