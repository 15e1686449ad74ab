/*
 * Reports measurements from a pager's current layout snapshot: the first visible offset, the last
 * item's offset, the page count, and an estimate of how many lines fit in the viewport. getSize
 * reads the viewport extent along the main axis, groups consecutive items into lines, and averages
 * each line's largest item size plus spacing. It then divides the viewport by that average.
 */
package app.ui.support;

import java.util.Collection;
import java.util.List;

public final class PagerLayoutInfo implements SizeInfo {
    public final PagerState pageState;
    @Override
    public int getEnd() {
        return ((LayoutItem)CollectionUtils2.last((List)this.pageState.getLayout().items)).offset;
    }

    @Override
    public int getCount() {
        return this.pageState.pageCount.count();
    }

    @Override
    public int getStart() {
        return this.pageState.getLayout().startOffset;
    }

    @Override
    public boolean hasItems() {
        return !((Collection)this.pageState.getLayout().items).isEmpty();
    }

    @Override
    public int getSize() {
        PagerState pagerState = this.pageState;
        if (((List)pagerState.getLayout().items).isEmpty()) {
            return 0;
        }
        LayoutSnapshot layout = pagerState.getLayout();
        // The packed size keeps width in the high 32 bits and height in the low 32, so vertical
        // pagers measure height and horizontal ones width.
        int viewportSize = (int)(layout.orientation == Orientation.Vertical ? layout.packedSize() & 0xFFFFFFFFL : layout.packedSize() >> 32);
        LayoutSnapshot lineLayout = pagerState.getLayout();
        boolean vertical = lineLayout.orientation == Orientation.Vertical;
        int index = 0;
        int totalLineSize = 0;
        int lineCount = 0;
        while (index < ((List)lineLayout.items).size()) {
            int line = ConfigFactory.lineOf(vertical, lineLayout, index);
            // Items without a line index are skipped and are not counted as lines.
            if (line == -1) {
                index++;
                continue;
            }
            // largest item size within this line
            int lineSize = 0;
            // Consecutive items with the same line index form one line, and the loop stops at the
            // first item of another line.
            for (; index < ((List)lineLayout.items).size() && ConfigFactory.lineOf(vertical, lineLayout, index) == line; index++) {
                long size = vertical ? ((LayoutItem)((List)lineLayout.items).get(index)).packedSize & 0xFFFFFFFFL : ((LayoutItem)((List)lineLayout.items).get(index)).packedSize >> 32;
                lineSize = Math.max(lineSize, (int)size);
            }
            totalLineSize += lineSize;
            lineCount++;
        }
        // For example, lines of 100 and 120 average 110, and adding spacing 10 gives 120, so a 500
        // viewport fits 500/120 = 4.
        int averageLineSize = totalLineSize / lineCount + lineLayout.spacing;
        if (averageLineSize != 0) {
            int fitting = viewportSize / averageLineSize;
            if (fitting >= 1) {
                return fitting;
            }
        }
        // A zero average or a result below one falls back to 1, so at least one line is reported.
        return 1;
    }

    public PagerLayoutInfo(PagerState pagerState) {
        this.pageState = pagerState;
    }
}
