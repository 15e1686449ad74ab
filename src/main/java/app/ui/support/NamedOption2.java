/*
 * Abstract named option whose subclasses supply read. name must be non-null and is what toString
 * returns; timestamp starts at -1.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public abstract class NamedOption2 {
    public TaskInfo parent;
    public final String name;
    public final boolean repeatable;
    public long timestamp;

    public NamedOption2(String name, boolean repeatable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.repeatable = repeatable;
        this.timestamp = -1L;
    }

    abstract public long read();

    @Override
    public final String toString() {
        return this.name;
    }
}
