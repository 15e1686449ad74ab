package app.ui.support;

public abstract class JsonKeys {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final AnimationOwner keys = AnimationOwner.of("nm", "r", "hd");
}
