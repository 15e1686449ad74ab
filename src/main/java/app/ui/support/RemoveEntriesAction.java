/*
 * Zero-argument callback that reports every element of the captured hash set to the composition as
 * a write, through CompositionImpl.recordWriteOf, and returns Unit.
 */
package app.ui.support;

public final class RemoveEntriesAction extends LambdaBase implements Provider2 {

    final ObjectHashSet modifiedValues;
    final Composition composition;

    public RemoveEntriesAction(Composition composition, ObjectHashSet modifiedValues) {
        super(0);
        this.modifiedValues = modifiedValues;
        this.composition = composition;
    }

    @Override
    public final Object invoke() {
        ScatterSet set = modifiedValues;
        Composition composition = this.composition;
        Object[] objArr = set.keys;
        long[] jArr = set.controlBytes;
        // length is the index of the last control word that is scanned, which is the array length
        // minus 2.
        int length = jArr.length - 2;
        // walk the control bytes group by group and visit every occupied slot
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skips any group whose 8 control bytes all mark empty or deleted slots.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 slots for every group except the last one (i == length), where the
                    // shift yields 1 and so 7 slots are read; this is also why the loop breaks
                    // after that group.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 marks an occupied slot, and its key sits at
                        // index group × 8 + position.
                        if ((j & 255) < 128) {
                            ((CompositionImpl) composition).recordWriteOf(objArr[(i << 3) + i3]);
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
        return Unit.INSTANCE;
    }
}
