/*
 * Job wrapper whose canHandle returns false for every throwable.
 */
package app.ui.support;

public final class Job2 extends WorkJobBase {
    public Job2(WorkJob job) {
        super(job);
    }

    @Override
    public final boolean canHandle(Throwable th) {
        return false;
    }
}
