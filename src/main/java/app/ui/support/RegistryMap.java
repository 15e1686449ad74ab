/*
 * Worker exposing a mutable insertion-ordered map that starts empty.
 */
package app.ui.support;

import java.util.LinkedHashMap;

public final class RegistryMap extends BaseWorker
{
    public final LinkedHashMap entries;
    
    public RegistryMap() {
        this.entries = new LinkedHashMap();
    }
}
