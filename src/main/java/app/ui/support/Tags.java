package app.ui.support;

public abstract class Tags {
    /**
     * Holds the platform line separator, read once when the class loads.
     */
    public static final String TAG = PlatformFactory.instance.getLineSeparator();
}
