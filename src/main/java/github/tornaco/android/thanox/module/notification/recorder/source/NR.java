/*
 * Immutable value for one notification record in export form, with all five fields set once in the
 * constructor. The JSON keys are the field names themselves, so renaming a field changes the
 * exported format.
 */
package github.tornaco.android.thanox.module.notification.recorder.source;

/**
 * One notification record as exported to JSON (by Gson, field by field): the app's label and
 * package, the formatted time, the title and the content. Missing values are empty strings.
 */
public final class NR {
    public final String appLabel;
    public final String pkgName;
    public final String time;
    public final String title;
    public final String content;

    public NR(String appLabel, String pkgName, String time, String title, String content) {
        this.appLabel = appLabel;
        this.pkgName = pkgName;
        this.time = time;
        this.title = title;
        this.content = content;
    }
}
