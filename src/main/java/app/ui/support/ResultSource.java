/*
 * An abstract source whose four methods each return an ArrayList, worked out from a context or
 * property and either a candidate or a reference with a config.
 */
package app.ui.support;

import java.util.ArrayList;

public abstract class ResultSource {
    public ResultSource() {}

    public abstract ArrayList resolveItems(DeserializationContext ctx, AnnotatedCreatorClass candidate);

    public abstract ArrayList resolveItemsWithFilter(DeserializationContext ctx, MemberRef ref, ConfigContext config);

    public abstract ArrayList resolveEntries(ExtraInfo property, AnnotatedCreatorClass candidate);

    public abstract ArrayList resolveEntriesWithFilter(ExtraInfo property, MemberRef ref, ConfigContext config);

    /**
     * The int argument is ignored; this constructor does the same as the empty one.
     */
    public ResultSource(int i) {}
}
