/*
 * Mutable record for one session over an owner type: two insertion-ordered maps, plus depth, a
 * dirty flag, the current definition, the source, a pending set and a label; only the owner and
 * the maps are final.
 */
package app.ui.support;

import java.util.LinkedHashMap;

public final class SessionState {
    public final LinkedHashMap aliases;
    public final LinkedHashMap bindings;
    public int depth;
    public boolean dirty;
    public ClassDefinition current;
    public Type2 source;
    public final Type2 owner;
    public ShaderSet pending;
    public String label;

    public SessionState(Type2 cls) {
        this.owner = cls;
        this.aliases = new LinkedHashMap();
        this.bindings = new LinkedHashMap();
    }
}
