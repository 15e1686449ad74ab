/*
 * Proxy selector that sends every connection direct. select returns a one-element list holding
 * Proxy.NO_PROXY for any non-null URI, and reported connection failures are ignored.
 */
package app.ui.support;


import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

   public static final NoProxySelector INSTANCE = new NoProxySelector();

   @Override
   public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
   }

   @Override
   public final List<Proxy> select(URI uri) {
      if (uri == null) {
         throw new IllegalArgumentException("uri must not be null");
      } else {
         return CollectionsKt.listOf(Proxy.NO_PROXY);
      }
   }

}
