/*
 * A coroutine context element that carries a ProfileRepository under the fixed key KEY. Lookup,
 * plus and minusKey are handed to ChannelFactory helpers, and fold applies the operation to this
 * single element.
 */
package app.ui.support;



import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
public final class ConnectionElement implements KeyedEntry2 {
  public static final CompatHelper2 KEY = new CompatHelper2(13);
  public final ProfileRepository connectionWrapper;

  public ConnectionElement(ProfileRepository connectionWrapper) {
    // A null repository fails at construction rather than at some later use.
    Intrinsics.checkNotNullParameter(connectionWrapper, "connectionWrapper");
    this.connectionWrapper = connectionWrapper;
  }

  @Override public CoroutineContext get(Key2 key) {
    return ChannelFactory.elementFor(this, key);
  }

  @Override public CoroutineContext plus(CoroutineContext context) {
    return ChannelFactory.plusContext(this, context);
  }

  @Override public KeyedEntry2 minusKey(Key2 key) {
    return ChannelFactory.contextWithout(this, key);
  }

  @Override public Key2 getKey() {
    return KEY;
  }

  @Override public Object fold(Object initial, Function2 operation) {
    return operation.invoke(initial, this);
  }
}
