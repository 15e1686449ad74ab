/*
 * Wraps a source ItemCollection with a transformer function and hands iteration to a
 * ViewTreeIterator built from this wrapper.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TransformingIterable implements ItemCollection {

  public final ItemCollection source;

  public final Function1 transformer;

  public TransformingIterable(ItemCollection source, Function1 transformer) {
    // transformer must be non-null; source is stored without a check.
    Intrinsics.checkNotNullParameter(transformer, "transformer");
    this.source = source;
    this.transformer = transformer;
  }

  @Override
  public final Iterator iterator() {
    return new ViewTreeIterator(this);
  }
}
