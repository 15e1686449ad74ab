/*
 * Contract for objects that return their saved state as a Bundle.
 */
package app.ui.support;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
