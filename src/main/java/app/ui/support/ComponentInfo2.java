/*
 * Holds a component name and its intent filters. toString formats the name with the filter count,
 * so intentFilters must be set.
 */
package app.ui.support;

import java.util.ArrayList;

public final class ComponentInfo2 {
    public String name;
    public ArrayList intentFilters;

    @Override
    public final String toString() {
        return HashUtils.format("{name:", this.name, ", intent-filter.size():", "}", this.intentFilters.size());
    }
}
