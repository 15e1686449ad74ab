/*
 * Focus-change callback for a text field. When the reported focus differs from the state's, it
 * stores the new value and starts an input session if the field is focused, enabled and not
 * read-only; otherwise it stops the session. On gaining focus with a known layout result it
 * launches a coroutine to bring the text into view, and on losing focus it clears the manager.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class TextFieldFocusLambda extends LambdaBase implements Function1 {
    final ResultCallback3 state;
    final boolean enabled;
    final boolean readOnly;
    final TextInputBridge textInputService;
    final Failure value;
    final ImeConfig imeOptions;
    final IndexMapper offsetMapping;
    final OuterCaller manager;
    final ProviderHolder2 coroutineScope;
    final ScrollIntoViewRequester bringIntoViewRequester;

    public TextFieldFocusLambda(ResultCallback3 state, boolean enabled, boolean readOnly,
                                TextInputBridge textInputService, Failure value,
                                ImeConfig imeOptions, IndexMapper offsetMapping,
                                OuterCaller manager, ProviderHolder2 coroutineScope,
                                ScrollIntoViewRequester bringIntoViewRequester) {
        super(1);
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textInputService = textInputService;
        this.value = value;
        this.imeOptions = imeOptions;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.coroutineScope = coroutineScope;
        this.bringIntoViewRequester = bringIntoViewRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyTag update = (EmptyTag) obj;
        // Events that repeat the current focus do nothing, so duplicate callbacks never restart
        // sessions; the new value is stored before the checks below read the state's focus again.
        if (this.state.isFocused() != update.isFocused()) {
            ((SnapshotStateValue) this.state.focusState).setValue(Boolean.valueOf(update.isFocused()));
            // A session starts only on a focused, enabled and writable field.
            if (this.state.isFocused() && this.enabled && !this.readOnly) {
                Dispatcher4.startInputSession(this.textInputService, this.state, this.value, this.imeOptions, this.offsetMapping);
            } else {
                // Losing focus, being disabled or being read-only each lead here and end the input
                // session.
                Dispatcher4.stopInputSession(this.state);
            }
            if (update.isFocused()) {
                Greetings layoutResult = this.state.getLayoutResult();
                // With no layout result there is no text position to reveal, so no coroutine is
                // launched.
                if (layoutResult != null) {
                    ProviderHolder2 coroutineScope = this.coroutineScope;
                    ScrollIntoViewRequester bringIntoViewRequester = this.bringIntoViewRequester;
                    Failure textValue = this.value;
                    ResultCallback3 fieldState = this.state;
                    IndexMapper offsetMapping = this.offsetMapping;
                    CoroutineBuilders.launch(coroutineScope, null, null, new FocusRequestAction(bringIntoViewRequester, textValue, fieldState, layoutResult, offsetMapping, null), 3);
                }
            }
            // Clearing the manager happens only on blur, with null as its argument.
            if (!update.isFocused()) {
                this.manager.clear(null);
            }
        }
        return Unit.INSTANCE;
    }
}
