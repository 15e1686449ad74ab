/*
 * Function object with no arguments that hands back the certificate list it was built with, the
 * same reference on every call.
 */
package app.ui.support;

import java.security.cert.Certificate;
import java.util.List;

public final class PeerCertificatesProvider extends LambdaBase implements Provider2 {
    final List<Certificate> $peerCertificatesCopy;

    public PeerCertificatesProvider(List list) {
        super(0);
        this.$peerCertificatesCopy = list;
    }

    @Override
    public final Object invoke() {
        return this.$peerCertificatesCopy;
    }
}
