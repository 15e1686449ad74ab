/*
 * Integer ids that data-binding code passes to setVariable and notifyPropertyChanged to name a
 * layout variable; notifyPropertyChanged with 0 reports that every property changed.
 */
package github.tornaco.android.thanox.module.notification.recorder;

/**
 * Variable ids of this module's data-binding layouts (module_notification_recorder_item and
 * module_notification_recorder_item_header), as the data-binding compiler generates them: _all is 0
 * and the variable names the bindings use follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int app = 1;
    public static final int nrd = 2;
    public static final int timeFormatted = 3;
    public static final int title = 4;
}
