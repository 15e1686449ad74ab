package app.ui.support;

/**
 * Connection that prepares statements. Being AutoCloseable, it works in try-with-resources.
 */
public interface SqlConnection extends AutoCloseable {
    SqlStatement prepareStatement(String str);
}
