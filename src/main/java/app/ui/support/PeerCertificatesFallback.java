/*
 * Calls the wrapped function for a list of peer certificates. If it throws
 * SSLPeerUnverifiedException, an empty list is returned instead, while other exceptions pass
 * through.
 */
package app.ui.support;


import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class PeerCertificatesFallback extends LambdaBase implements Function0 {
   final Function0 peerCertificatesFn;

   public PeerCertificatesFallback(Function0 peerCertificatesFn) {
      super(0);
      this.peerCertificatesFn = peerCertificatesFn;
   }

   @Override
   public final Object invoke() {
      Object certificates;
      try {
         // makes the checked exception catchable; never runs
         if(false) {
            throw (SSLPeerUnverifiedException)null;
         }
         // The cast requires the function to return a List or null.
         certificates = (List)this.peerCertificatesFn.invoke();
      } catch (SSLPeerUnverifiedException e) {
         certificates = EmptyList.INSTANCE;
      }

      return certificates;
   }
}
