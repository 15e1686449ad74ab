package app.ui.support;

import github.tornaco.android.thanos.core.profile.LogSink;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Log sink that also publishes each message into the console view model's command state.
 */
public final class ThanosLogSink extends LogSink {
    public final ConsoleViewModel holder;

    public ThanosLogSink(ConsoleViewModel consoleViewModel) {
        super();
        this.holder = consoleViewModel;
    }

    @Override
    public final void log(String message) {
        super.log(message);
        MutableStateFlow<ProfileState> flowTransform = this.holder.commandState;
        // The message is appended to the result as "[message]" plus a newline; the action text
        // stays. A null message is stored as the text "null".
        ProfileState state = flowTransform.getValue();
        ProfileState profileState = state.copy(state.action, state.result + "[" + message + "]\n");
        flowTransform.getClass();
        flowTransform.setValue(profileState);
    }
}
