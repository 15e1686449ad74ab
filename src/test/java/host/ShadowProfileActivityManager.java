/*
 * Wraps Robolectric's IActivityManager in a dynamic proxy that answers one method by name and
 * sends every other method on unchanged. Code that asks ActivityManager for its service therefore
 * sees both kinds of answer through one object.
 */
package host;

import android.app.ActivityManager;
import android.app.IActivityManager;
import android.os.IProgressListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * The host's part of the system activity manager that Robolectric lacks: starting a user (a
 * profile) in the background, which here finishes at once and tells the listener so. Every other
 * call goes to Robolectric's own.
 */
@Implements(value = ActivityManager.class)
public class ShadowProfileActivityManager extends ShadowActivityManager {

  @Implementation
  protected static IActivityManager getService() {
    // Robolectric's service is fetched once for each getService call and kept by the handler as
    // the target for forwarding.
    IActivityManager robolectric = ShadowActivityManager.getService();
    return (IActivityManager) Proxy.newProxyInstance(IActivityManager.class.getClassLoader(),
        new Class<?>[] {IActivityManager.class}, (proxy, method, a) -> {
          // The arguments are read by position: a[0] is the user id and a[1] is the listener.
          // onFinished gets that same id, and returning true reports the start as accepted.
          if (method.getName().equals("startUserInBackgroundWithListener")) {
            ((IProgressListener) a[1]).onFinished((int) a[0], null);
            return true;
          }
          try {
            return method.invoke(robolectric, a);
          } catch (InvocationTargetException e) {
            // Unwrapping the reflective wrapper means callers see the exception that Robolectric's
            // implementation threw, not an InvocationTargetException.
            throw e.getCause();
          }
        });
  }
}
