/*
 * Builds a work request from the inherited id, workSpec and tags, choosing the request type by
 * kind.
 */
package app.ui.support;

import java.util.Set;
import java.util.UUID;

public final class WorkRequestFactory extends MethodInfo {

    public final int kind;

    public WorkRequestFactory(int i, Class cls) {
        super(cls);
        this.kind = i;
    }

    @Override
    public final TaggedWorkSpec build() {
        switch (this.kind) {
            // Kind 0 builds a single-run request with no expedited check.
            case 0:
                return new SingleRunRequest((UUID) this.id, (ProfileRule) this.workSpec, (Set) this.tags);
            // Any kind other than 0 builds a RepeatingRequest, whose spec must not be expedited;
            // an expedited spec throws before any request is created.
            default:
                ProfileRule workSpec = (ProfileRule) this.workSpec;
                if (workSpec.expedited) {
                    throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited");
                }
                return new RepeatingRequest((UUID) this.id, workSpec, (Set) this.tags);
        }
    }
}
