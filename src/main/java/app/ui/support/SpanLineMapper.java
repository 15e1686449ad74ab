/*
 * Turns a chunk number into a list of (line index, measured span) pairs. It loads the chunk's
 * lines and walks their widths, measuring each span from a running character offset.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class SpanLineMapper extends LambdaBase implements Function1 {
    final ColumnLayoutBase measuredLineProvider;
    final LayoutCache spanLayoutProvider;

    public SpanLineMapper(LayoutCache layoutCache, ColumnLayoutBase columnLayoutBase) {
        super(1);
        this.spanLayoutProvider = layoutCache;
        this.measuredLineProvider = columnLayoutBase;
    }

    @Override
    public final Object invoke(Object obj) {
        LineChunk lineChunk = this.spanLayoutProvider.loadLines(((Number) obj).intValue());
        List list = (List) lineChunk.data;
        ArrayList arrayList = new ArrayList(list.size());
        ColumnLayoutBase columnLayoutBase = this.measuredLineProvider;
        // Indexes start at the chunk's code rather than zero, so pairs carry absolute line
        // numbers.
        int index = lineChunk.code;
        int offset = 0;
        for (Object item : list) {
            // Each width is narrowed to int before use. Example: code 10 with widths 3 and 5
            // yields (10, measureSpan(0, 3)) and (11, measureSpan(3, 5)).
            int span = (int) ((CharWidth) item).width;
            arrayList.add(new ValuePair(Integer.valueOf(index), new UnitConverter(columnLayoutBase.measureSpan(offset, span))));
            index++;
            offset += span;
        }
        return arrayList;
    }
}
