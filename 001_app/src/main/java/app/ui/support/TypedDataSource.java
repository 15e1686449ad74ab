package app.ui.support;

import java.util.Map;

/**
 * Read-only accessors for values, source, config and type. No setters are declared.
 */
public interface TypedDataSource {
    public Map getValues();

    public Kind getSource();

    public FqName getConfig();

    public Product getType();
}
