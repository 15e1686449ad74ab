/*
 * Records every object it receives in the read set, first setting flag 4 on FlagHolder instances.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

public final class ReadSetConsumer extends LambdaBase implements Function1 {
    final ObjectHashSet readSet;

    public ReadSetConsumer(ObjectHashSet readSet) {
        super(1);
        this.readSet = readSet;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj instanceof FlagHolder) {
            ((FlagHolder) obj).setFlag(4);
        }
        this.readSet.add(obj);
        return Unit.INSTANCE;
    }
}
