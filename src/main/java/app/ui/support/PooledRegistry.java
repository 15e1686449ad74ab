/*
 * When cleared, marks each value in the sparse pool as recycled, then empties the pool in place by
 * nulling its used slots and resetting its size and garbage flag.
 */
package app.ui.support;

public class PooledRegistry extends BaseWorker {
  public final IntSparseArray pool = new IntSparseArray(0);
  public boolean recycled = false;
  public static final ObjectPool SHARED = new ObjectPool(1);

  @Override
  public final void onCleared() {
    IntSparseArray pool = this.pool;
    for (int i = 0, count = pool.size(); i < count; i++) {
      PoolItem object = (PoolItem) pool.valueAt(i);
      object.markRecycled(true);
    }
    // clear the array in place
    int usedSize = pool.usedSize;
    Object[] values = pool.values;
    for (int i = 0; i < usedSize; i++) {
      values[i] = null;
    }
    pool.usedSize = 0;
    pool.garbage = false;
  }
}
