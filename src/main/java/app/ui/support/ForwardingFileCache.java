/*
 * Passes write, isCached, read and compare straight to the wrapped BaseCache. The four
 * integer-range callbacks go instead through a BatchingListUpdateCallback built over that same
 * delegate. The wrapper is created once in the constructor, so both paths reach one delegate
 * instance.
 */
package app.ui.support;

import java.io.File;

public final class ForwardingFileCache extends BaseCache {
  public final BaseCache delegate;
  public final BatchingListUpdateCallback wrapper;

  public ForwardingFileCache(BaseCache delegate) {
    this.delegate = delegate;
    wrapper = new BatchingListUpdateCallback(delegate);
  }

  @Override
  public final void trimSize(int i, int i2) {
    // Range callbacks are forwarded unchanged through the wrapper, so trimSize(2, 5) becomes
    // wrapper.dispatchProgress(2, 5).
    wrapper.dispatchProgress(i, i2);
  }

  @Override
  public final void resize(int i, int i2) {
    wrapper.dispatchSize(i, i2);
  }

  @Override
  public final boolean write(Object obj, File file) {
    return delegate.write(obj, file);
  }

  @Override
  public final boolean isCached(Object obj, File file) {
    return delegate.isCached(obj, file);
  }

  @Override
  public final Object read(Object obj, File file) {
    return delegate.read(obj, file);
  }

  @Override
  public final void shiftRange(int i, int i2) {
    wrapper.dispatchCount(i, i2);
  }

  @Override
  public final void insertAt(int i, int i2, Object obj) {
    wrapper.dispatchEvent(i, i2, obj);
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    return delegate.compare(obj, obj2);
  }
}
