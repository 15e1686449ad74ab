package app.ui.support;

public interface ValueWritable extends SettingsHolder {
    /**
     * Takes an untyped value; each implementation decides which types it accepts.
     */
    void setValue(Object obj);
}
