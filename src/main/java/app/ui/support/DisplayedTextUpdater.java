/*
 * A one-argument callback that writes one of the two texts held by each DisplayTextChoice it
 * receives into the captured writable value.
 */
package app.ui.support;

import kotlin.Unit;

public final class DisplayedTextUpdater extends LambdaBase implements Invokable1 {
    final ValueWritable $displayedText$delegate;

    public DisplayedTextUpdater(ValueWritable valueWritable) {
        super(1);
        this.$displayedText$delegate = valueWritable;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes this cast but fails on the field read below, and any other type
        // throws ClassCastException.
        DisplayTextChoice choice = (DisplayTextChoice) obj;
        // Shows second when useSecond is set, otherwise first.
        this.$displayedText$delegate.setValue(choice.useSecond ? choice.second : choice.first);
        return Unit.INSTANCE;
    }
}
