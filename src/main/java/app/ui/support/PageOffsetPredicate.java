/*
 * Checks whether a page stash holds any page offset inside a fixed inclusive range. It is used as
 * a one-argument Kotlin function that returns a Boolean.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PageOffsetPredicate extends LambdaBase implements Function1 {
    final IntegerRange pageOffsetsToDrop;

    public PageOffsetPredicate(IntegerRange intRange) {
        super(1);
        this.pageOffsetsToDrop = intRange;
    }

    @Override
    public final Object invoke(Object obj) {
        PageStash stash = (PageStash) obj;
        RuntimeChecks.checkNotNullParameter(stash, "stash");
        IntegerProgression range = pageOffsetsToDrop;
        int[] visibleIds = stash.pageOffsets;
        boolean contains = false;
        int length = visibleIds.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            int i2 = visibleIds[i];
            // Both bounds are inclusive. With range 3..5, offsets {1, 4} stop at 4 and give true,
            // while {1, 6} scan every entry and give false.
            if (range.first > i2 || i2 > range.last) {
                i++;
            } else {
                contains = true;
                break;
            }
        }
        return Boolean.valueOf(contains);
    }
}
