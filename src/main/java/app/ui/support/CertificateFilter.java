/*
 * Callback that takes one X509 certificate and returns a certificate.
 */
package app.ui.support;

import java.security.cert.X509Certificate;

public interface CertificateFilter {
    X509Certificate filterCertificate(X509Certificate arg);
}
