/*
 * Reusable holder for a pair of float offsets. obtain takes an instance from a shared pool created
 * with 32 and sets its X and Y, and recycle pushes it back under the pool's lock. Each instance
 * records which pool owns it, so it can be recycled only once until it is handed out again.
 */
package app.ui.support;

public final class PooledOffset extends CursorNode {
    public static final InstancePool pool = InstancePool.create(32, new PooledOffset());
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;

    static {
        pool.refillRatio = 0.5f;
    }

    public static PooledOffset obtain(float f, float f2) {
        PooledOffset pooledOffset = (PooledOffset) pool.get();
        pooledOffset.offsetX = f;
        pooledOffset.offsetY = f2;
        return pooledOffset;
    }

    public static void recycle(PooledOffset pooledOffset) {
        InstancePool instancePool = pool;
        synchronized (instancePool) {
            // An ownerId of -1 means the instance sits in no pool; any other value rejects the
            // call, so recycling the same object twice throws.
            int ownerId = pooledOffset.ownerId;
            if (ownerId != -1) {
                if (ownerId == instancePool.poolId) {
                    throw new IllegalArgumentException("The object passed is already stored in this pool!");
                }
                throw new IllegalArgumentException("The object to recycle already belongs to poolId " + pooledOffset.ownerId
                        + ".  Object cannot belong to two different pool instances simultaneously!");
            }
            // Double the storage when the pool is full
            if (++instancePool.top >= instancePool.objects.length) {
                // Reached when the pre-incremented top hits the array length: with capacity 32 and
                // top 32, storage becomes 64 and the first 32 slots are copied.
                int oldCapacity = instancePool.capacity;
                Object[] grown = new Object[instancePool.capacity = oldCapacity * 2];
                for (int i = 0; i < oldCapacity; i++) {
                    grown[i] = instancePool.objects[i];
                }
                instancePool.objects = grown;
            }
            // Tagging ownerId with the pool id is what lets a later recycle detect the duplicate.
            pooledOffset.ownerId = instancePool.poolId;
            instancePool.objects[instancePool.top] = pooledOffset;
        }
    }

    /**
     * Returns a fresh instance whose offsets are both zero.
     */
    @Override
    public final CursorNode next() {
        return new PooledOffset();
    }
}
