/*
 * ViewHolder subclass built from a registry and class that adds an insertion-ordered map and a
 * fixed target object.
 */
package app.ui.support;

import java.util.LinkedHashMap;

public final class ViewModelCache extends ViewHolder {

    public final LinkedHashMap entries = new LinkedHashMap();
    public final Object target;

    public ViewModelCache(SolverCache solverCache, Registry registry, Class cls, Object obj) {
        super(registry, cls);
        this.target = obj;
    }
}
