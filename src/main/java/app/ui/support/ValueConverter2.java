/*
 * Transforms a value alone, or converts it within a Compose SaverScope.
 */
package app.ui.support;


import androidx.compose.runtime.saveable.SaverScope;
public interface ValueConverter2 {
    Object transform(Object obj);

    Object convert(SaverScope saverScope, Object obj);
}
