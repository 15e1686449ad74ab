/*
 * Holds no state of its own; it writes the shared static XposedScopeHelper.service that other code
 * reads.
 */
package app.ui.support;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

/**
 * Keeps XposedScopeHelper.service in step with the framework's module service: set when it binds,
 * cleared when it dies, so scope updates run only while a service is bound.
 */
public final class XposedServiceListener implements XposedServiceHelper.OnServiceListener {
  @Override
  public void onServiceBind(XposedService service) {
    XposedScopeHelper.service = service;
  }

  @Override
  public void onServiceDied(XposedService service) {
    // Clears the field whichever service died, without comparing it to the one stored.
    XposedScopeHelper.service = null;
  }
}
