/*
 * Read-only view of a data source: its value map, source kind, config name and product type.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Map;

public interface TypedDataSource {
    public Map getValues();

    public Kind getSource();

    public FqName getConfig();

    public Product getType();
}
