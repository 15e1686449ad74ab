/*
 * Holds the state of a prompt screen in plain fields plus several observable values. Each
 * observable holder is created on the first call to its setter. Every setter goes through
 * postValueSafely, which sets the value directly on the main thread and hands it to postToMain
 * from any other thread. refreshFlags derives allowedFlags from whether a value serializer is
 * present.
 */
package app.ui.support;

import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * State holder whose observable values are updated from any thread.
 */
public class StateHolder6 extends ViewModel2
{
    public int cancelSource = 0;
    public String label;
    public boolean isShowing;
    public int dialogState = 0;
    public Executor executor;
    public ValueSerializer valueSerializer;
    public AnimationOwner animationOwner;
    public DefaultSpec defaultSpec;
    public SolverCache solverCache;
    public PromptCallback callback;
    public PromptCallback fallbackCallback;
    public PromptCallbackProvider callbackProvider;
    public boolean isAwaitingResult;
    public boolean isConfirming;
    public boolean isDelaying;
    public boolean isIgnoringCancel;
    public boolean isDismissing;
    public int allowedFlags;
    public MainThreadLiveData resultData;
    public MainThreadLiveData iconData;
    public MainThreadLiveData errorData;
    public MainThreadLiveData helpData;
    public MainThreadLiveData colorData;
    public MainThreadLiveData failureData;
    public MainThreadLiveData enabledData;
    public MainThreadLiveData textData;
    /**
     * Starts true; the other flags start false.
     */
    public boolean active = true;
    public MainThreadLiveData pendingData;

    public final void refreshFlags()
    {
        // allowedFlags is 0 without a serializer and the fixed mask 33023 with one. Call this
        // again whenever valueSerializer changes.
        this.allowedFlags = this.valueSerializer == null ? 0 : 33023;
    }

    public final void setText(final CharSequence text)
    {
        // The holder stays null until the first call, so it cannot be observed before then.
        if (this.textData == null)
        {
            this.textData = new MainThreadLiveData();
        }
        postValueSafely(this.textData, text);
    }

    public final void setIcon(final IndexedText icon)
    {
        if (this.iconData == null)
        {
            this.iconData = new MainThreadLiveData();
        }
        postValueSafely(this.iconData, icon);
    }

    public final void setColor(final int color)
    {
        if (this.colorData == null)
        {
            this.colorData = new MainThreadLiveData();
        }
        // The int is boxed to Integer before it is stored.
        postValueSafely(this.colorData, color);
    }

    public final void setEnabled(final boolean enabled)
    {
        if (this.enabledData == null)
        {
            this.enabledData = new MainThreadLiveData();
        }
        // The boolean is boxed to Boolean before it is stored.
        postValueSafely(this.enabledData, enabled);
    }

    public static void postValueSafely(final MainThreadLiveData data,
                                final Object value)
    {
        // On the main thread the value takes effect at once. From other threads it is posted, so a
        // read right after the call may still see the old value.
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            data.setValue(value);
        }
        else
        {
            data.postToMain(value);
        }
    }
}
