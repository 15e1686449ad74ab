package app.ui.support;


import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
public interface Reducer4 extends NestedScrollSource {
    /**
     * Takes four arbitrary arguments and returns any value.
     */
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
