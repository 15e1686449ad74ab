/*
 * Plain mutable holder with public fields and no behavior. All fields start as null or false.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
public final class MeasureState {
    public Composer placeable;
    public Function2 coordinates;
    public ValueWritable owner;
    public Object payload;
    public boolean attached;
    public boolean ready;
}
