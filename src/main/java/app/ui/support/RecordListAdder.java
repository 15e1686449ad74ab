/*
 * Wraps adding to a RecordList as a one-argument function: each argument is cast to
 * DescriptionEntry, added, and the call answers true.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class RecordListAdder extends LambdaBase implements Function1 {
    final RecordList result;

    public RecordListAdder(RecordList recordList) {
        super(1);
        this.result = recordList;
    }

    @Override
    public final Object invoke(Object obj) {
        DescriptionEntry entry = (DescriptionEntry) obj;
        this.result.add(entry);
        return Boolean.TRUE;
    }
}
