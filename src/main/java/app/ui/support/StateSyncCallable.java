/*
 * Resynchronises a layout node with its view state. When the stored version differs from the
 * node's current item count, every occupied slot in the state's slot map has its MeasureState
 * marked attached, and a remeasure is requested unless one is already pending. Unit is returned in
 * every case.
 */
package app.ui.support;

public final class StateSyncCallable extends LambdaBase implements Provider2 {
    final StateHolder state;

    public StateSyncCallable(StateHolder stateHolder) {
        super(0);
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        ViewState2 viewState2 = this.state.get();
        LayoutTreeNode layoutNode = viewState2.node;
        int size = ((ArrayListWrapper) layoutNode.getData()).items.size;
        if (viewState2.version != size) {
            SlotMap slotMap = viewState2.map;
            Object[] objArr = slotMap.keys;
            long[] jArr = slotMap.metadata;
            int length = jArr.length - 2;
            // Walks the packed metadata groups and marks every occupied slot
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long j = jArr[i];
                    // A group whose eight bytes all match this mask test has no occupied slot and
                    // is skipped whole.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Inner groups read 8 bytes; the last group (i == length) reads 7, so the
                        // break below ends the loop there.
                        int i2 = 8 - ((~(i - length)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            if ((255 & j) < 128) {
                                ((MeasureState) objArr[(i << 3) + i3]).attached = true;
                            }
                            j >>= 8;
                        }
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
            if (!layoutNode.isMeasurePending()) {
                LayoutTreeNode.requestRemeasure(layoutNode, false, 7);
            }
        }
        return Unit.INSTANCE;
    }
}
