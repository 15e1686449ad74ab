/*
 * Builds the X509 certificate list for a hostname: when the owner has an item host it filters the
 * peer certificates, otherwise they are used as given.
 */
package app.ui.support

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class TrustedCertificateList(
    private val owner: ClientTrust,
    private val peerCertificates: List<Certificate>,
    private val hostname: String,
) : LambdaBase(0), Continuation2 {
    override fun returnValue(): Any {
        val itemHost = owner.itemHost
        val iterable = itemHost?.searchItems(hostname, peerCertificates) ?: peerCertificates
        val list = ArrayList<X509Certificate>(CollectionsKt.collectionSizeOrDefault(iterable, 10))
        for (certificate in iterable) {
            // Every certificate must be an X509Certificate, or this cast throws
            // ClassCastException.
            list.add(certificate as X509Certificate)
        }
        return list
    }
}
