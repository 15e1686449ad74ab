/*
 * Singleton whose align appends a HorizontalAlignElement to the given modifier chain and returns
 * the extended chain.
 */
package app.ui.support;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class HorizontalAlignFactory implements EmptyMarker14 {

    public static final HorizontalAlignFactory INSTANCE = new HorizontalAlignFactory();

    public final Modifier align(Modifier composeSlot, Alignment alignment) {
        return composeSlot.then(new HorizontalAlignElement(alignment));
    }
}
