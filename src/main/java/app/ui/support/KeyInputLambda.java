/*
 * Composable lambda that builds the key-event Modifier for a text field. It takes a modifier, a
 * composer and change flags. Inside one replaceable group it remembers a FloatHolder and a
 * BoxedIntHolder across recompositions, builds a new KeyEventProcessor from the captured field
 * state and those holders, and remembers a bound reference to the processor's process method. That
 * reference is attached through the key-input modifier factory, and the resulting modifier is
 * returned, built on Modifier.Companion.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Every captured field is fixed at construction and shared by each invocation of this
 * three-argument lambda.
 */
public final class KeyInputLambda extends LambdaBase implements Function3 {
    final HighlightState state;
    final OuterCaller manager;
    final Failure value;
    final boolean editable;
    final boolean singleLine;
    final IndexMapper offsetMapping;
    final UndoHistory undoManager;
    final Function1 onValueChange;
    final int imeAction;

    public KeyInputLambda(HighlightState state, OuterCaller manager, Failure value, boolean z, boolean z2, IndexMapper f, UndoHistory undoHistory, SelectionChangeHandler onValueChange, int i) {
        super(3);
        this.state = state;
        this.manager = manager;
        this.value = value;
        this.editable = z;
        this.singleLine = z2;
        this.offsetMapping = f;
        this.undoManager = undoHistory;
        this.onValueChange = onValueChange;
        this.imeAction = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier Modifier = (Modifier) obj;
        Composer Composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) Composer;
        // The group must be closed by the matching endReplaceableGroup, and the rememberedValue
        // reads inside it are positional, so their order must stay the same on every composition.
        composerImpl.startReplaceableGroup(851809892);
        Object remembered = composerImpl.rememberedValue();
        Object composer = Composer.Companion.getEmpty();
        // The sentinel from Composer.Empty marks an empty slot, so the holder is created
        // once and then reused.
        if (remembered == composer) {
            remembered = new FloatHolder();
            composerImpl.updateRememberedValue(remembered);
        }
        FloatHolder floatHolder = (FloatHolder) remembered;
        Object remembered2 = composerImpl.rememberedValue();
        // Same create-once pattern as above, so the int holder keeps its contents between
        // recompositions.
        if (remembered2 == composer) {
            remembered2 = new BoxedIntHolder();
            composerImpl.updateRememberedValue(remembered2);
        }
        BoxedIntHolder BoxedIntHolder = (BoxedIntHolder) remembered2;
        // The processor is rebuilt on each composition, but the two holders it receives are the
        // remembered ones, so their state carries over.
        KeyEventProcessor processor = new KeyEventProcessor(this.state, this.manager, this.value, this.editable, this.singleLine, floatHolder, this.offsetMapping, this.undoManager, BoxedIntHolder, this.onValueChange, this.imeAction);
        Modifier navKey = Modifier.Companion;
        // changed records this processor in the slot and reports whether it differs, by equals,
        // from the one stored last time.
        boolean composition = composerImpl.changed(processor);
        Object remembered3 = composerImpl.rememberedValue();
        // Rebuilds the reference when the processor changed or the slot is still empty, so key
        // events always reach the current processor.
        if (composition || remembered3 == composer) {
            // Binds process on this processor as a one-argument function, taking an Android
            // KeyEvent and returning a boolean, as its signature string shows.
            BoundFunctionRef functionRef = new BoundFunctionRef(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 14);
            composerImpl.updateRememberedValue(functionRef);
            remembered3 = functionRef;
        }
        Modifier keyModifier = androidx.compose.ui.input.key.OooO00o.OooO00o(navKey, (Function1) ((ReducerBinding) remembered3));
        // Closes the group opened above.
        composerImpl.endReplaceableGroup();
        return keyModifier;
    }
}
