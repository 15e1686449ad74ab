/*
 * Base type that binds a UUID, a ProfileRule and a tag set. The constructor rejects a null in any
 * of the three, throwing before any field is assigned.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Set;
import java.util.UUID;

public abstract class TaggedWorkSpec {
    public final UUID workId;
    public final ProfileRule workSpecData;
    public final Set workTags;

    public TaggedWorkSpec(UUID uuid, ProfileRule profileRule, Set set) {
        Intrinsics.checkNotNullParameter(uuid, "id");
        Intrinsics.checkNotNullParameter(profileRule, "workSpec");
        Intrinsics.checkNotNullParameter(set, "tags");
        this.workId = uuid;
        this.workSpecData = profileRule;
        this.workTags = set;
    }
}
