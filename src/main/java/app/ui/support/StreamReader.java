/*
 * Four int-returning reads: three take a Density, two of them also a LayoutDirection, and one
 * takes a LayoutFactory2.
 */
package app.ui.support;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
public interface StreamReader {
    int readAll(Density density, LayoutDirection layoutDirection);

    int readWithContext(Density density, LayoutDirection layoutDirection);

    int readSize(Density density);

    int readFirst(LayoutFactory2 scope);
}
