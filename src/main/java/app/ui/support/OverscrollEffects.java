/*
 * Supplies four lazily created EdgeEffects, all tinted with one color, for overscroll at the top,
 * bottom, left and right edges. Each getter creates its effect on first call through
 * createEdgeEffect and returns the same instance afterwards. On API 31 and above, effects come
 * from CompatUtils, and below that from CompatEdgeEffect. size is applied only when an effect is
 * created and is non-zero, so an effect made before size is set keeps its default size.
 */
package app.ui.support;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    public long size;
    public EdgeEffect topEdge;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect topEdgeCache;
    public EdgeEffect leftEdgeCache;
    public EdgeEffect rightEdgeCache;
    public EdgeEffect bottomEdgeCache;

    public OverscrollEffects(Context context, int i) {
        this.context = context;
        this.color = i;
        this.size = 0L;
    }


    /**
     * Null counts as inactive, and an effect that has not finished counts as active.
     */
    public static boolean isActive(EdgeEffect edge) {
        if (edge == null) return false;
        return !edge.isFinished();
    }

    /**
     * Below API 31 the distance is always taken as 0, so this returns false there.
     */
    public static boolean hasDistance(EdgeEffect edge) {

        float edgeDistance;


        if (edge == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            edgeDistance = CompatUtils.getEdgeDistance(edge);
        } else {
            edgeDistance = 0f;
        }

        boolean z = edgeDistance == 0f;
        return !z;
    }


    public final EdgeEffect createEdgeEffect(Orientation orientation) {

        int SDK_INT = Build.VERSION.SDK_INT;
        Context context = this.context;

        EdgeEffect compatEdgeEffect;
        if (SDK_INT >= 31) {
            compatEdgeEffect = CompatUtils.createEdgeEffect(context);
        } else {
            compatEdgeEffect = new CompatEdgeEffect(context);
        }

        compatEdgeEffect.setColor(this.color);
        // A zero size skips setSize entirely, and the effect is returned with only its color set.
        if (!PackedIntOffset.areEqual(size, 0L)) {


            // size packs the width in the high 32 bits and the height in the low 32 bits
            long size2 = size;
            // Vertical edges get (width, height), while horizontal edges get the pair swapped. For
            // example, width 100 and height 40 give setSize(100, 40) for top and bottom, and
            // setSize(40, 100) for left and right.
            if (orientation == Orientation.Vertical) {

                int i = (int) (size2 >> 32);
                int i2 = (int) (size2 & 4294967295L);
                compatEdgeEffect.setSize(i, i2);

                return compatEdgeEffect;
            }
            int i3 = (int) (size2 & 4294967295L);
            int i4 = (int) (size2 >> 32);


            compatEdgeEffect.setSize(i3, i4);
        }


        return compatEdgeEffect;
    }

    /**
     * Top and bottom use Vertical sizing, while left and right use Horizontal.
     */
    public final EdgeEffect getTopEdge() {
        EdgeEffect effect = topEdge;
        if (effect == null) {

            EdgeEffect edgeEffect = createEdgeEffect(Orientation.Vertical);
            topEdge = edgeEffect;
            effect = edgeEffect;
        }
        return effect;
    }

    public final EdgeEffect getLeftEdge() {
        EdgeEffect effect = leftEdge;
        if (effect == null) {

            EdgeEffect edgeEffect = createEdgeEffect(Orientation.Horizontal);
            leftEdge = edgeEffect;
            effect = edgeEffect;
        }
        return effect;
    }

    public final EdgeEffect getRightEdge() {
        EdgeEffect effect = rightEdge;
        if (effect == null) {

            EdgeEffect edgeEffect = createEdgeEffect(Orientation.Horizontal);
            rightEdge = edgeEffect;
            effect = edgeEffect;
        }
        return effect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect effect = bottomEdge;
        if (effect == null) {

            EdgeEffect edgeEffect = createEdgeEffect(Orientation.Vertical);
            bottomEdge = edgeEffect;
            effect = edgeEffect;
        }
        return effect;
    }


}
