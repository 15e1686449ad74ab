/*
 * Declares only these two getters and keeps no state; callers depend on this type rather than on
 * the provider's own classes.
 */
package app.ui.support;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The WebView provider's support-library factory, seen from the app: the features it supports and
 * its converter between framework and compat objects.
 */
public interface WebViewFactory {
    String[] getSupportedFeatures2();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
