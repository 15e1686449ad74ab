package app.ui.support;

public abstract class ShapeKeys {
    /**
     * One key set, built when the class loads and shared by every user.
     */
    public static final AnimationOwner KEYS = AnimationOwner.of("nm", "c", "o", "tr", "hd");
}
