package app.ui.support;

import github.tornaco.android.thanos.core.profile.LogSink;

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
    public final void log(String str) {
        super.log(str);
        FlowTransform flowTransform = this.holder.commandState;
        // A null message is stored as the text "null".
        ProfileState profileState = ProfileState.copyDefault((ProfileState) flowTransform.getValue(), null, str == null ? "null" : str, 1);
        flowTransform.getClass();
        flowTransform.updateValue(null, profileState);
    }
}
