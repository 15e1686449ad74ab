package app.ui.support;

public abstract class JsonNames {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final AnimationOwner OPTIONS = AnimationOwner.of("nm", "mm", "hd");
}
