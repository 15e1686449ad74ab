/*
 * Handles a yes/no result for a log export: true starts an export for the target's host and false
 * dismisses the target, with kind choosing which LogExporter entry point is used.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class BooleanActionCallback implements Function1 {

    public final int kind;
    public final LogExportTarget target;

    @Override 
    public final Object invoke(Object object) {
        // The cast and unboxing throw if the argument is null or not a Boolean.
        boolean granted = (Boolean) object;
        switch (this.kind) {
            case 0:
                if (granted) {
                    LogExporter.export(this.target.host);
                } else {
                    this.target.dismiss();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here and exports through exportWith, passing an empty
            // String array.
            default:
                if (granted) {
                    LogExporter.exportWith(this.target.host, new String[0]);
                } else {
                    this.target.dismiss();
                }
                return Unit.INSTANCE;
        }
    }

    public BooleanActionCallback(LogExportTarget logExportTarget, int kind) {
        this.kind = kind;
        this.target = logExportTarget;
    }
}
