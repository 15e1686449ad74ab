/*
 * Applies a batch of edit commands through the EditProcessor, then reports the resulting
 * TextFieldValue first to the input session held in the ObjectRef, if any, and then to
 * onValueChange. The session is read from the ref on every call, so a session set or cleared later
 * is seen by the next batch.
 */
package app.ui.support;


import androidx.compose.ui.text.input.EditProcessor;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.ObjectRef;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;

public final class TextFieldValueUpdater extends LambdaBase implements Function1 {
    final EditProcessor editProcessor;

    final Function1 onValueChange;

    final ObjectRef session;

    public TextFieldValueUpdater(EditProcessor editProcessor, SelectionChangeHandler onValueChange, ObjectRef session) {
        super(1);
        this.editProcessor = editProcessor;
        this.onValueChange = onValueChange;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        EditProcessor processor = this.editProcessor;
        Function1 valueChange = this.onValueChange;
        TextInputSession element = (TextInputSession) this.session.element;
        TextFieldValue value = processor.apply(list);
        // With no active session the update is skipped, but onValueChange still runs.
        if (element != null) {
            element.updateState(null, value);
        }
        valueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
