/*
 * Clears the services the host publishes into Robolectric's ServiceManager so that the next test
 * starts without them. Tests call unpublish from an @After method.
 */
package host;

import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import java.util.Map;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's ServiceManager keeps a service handed to it across tests: this takes the app's service
 * and the "package" service the start publishes out.
 */
public final class Services {
  private Services() {}

  public static void unpublish() {
    // binderServices is a private static map of the shadow, so it is reached by reflection.
    // Removing a name that is absent changes nothing.
    Map<String, ?> services = ReflectionHelpers.getStaticField(ShadowServiceManager.class, "binderServices");
    services.remove(ThanosManagerNative.SERVICE_NAME);
    services.remove("package");
  }
}
