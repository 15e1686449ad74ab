/*
 * Serves as a one-argument callback with two modes set by the constructor. Kind 0 fills a lazy
 * vertical grid with one item per list entry, and kind 1 places two measured items side by side.
 * The first, second and third fields hold different types in each mode, so each branch casts them
 * to what its constructor stored.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class GridContentLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final float spacing;
    public final Object third;

    public GridContentLambda(ArrayList fileNames, CoroutineScopeHolder selectedPackages, float verticalSpacing, TargetHolder callback) {
        this.kind = 0;
        this.first = fileNames;
        this.second = selectedPackages;
        this.spacing = verticalSpacing;
        this.third = callback;
    }

    public GridContentLambda(IntSize maxSize, IntSize constraints, MeasureScope horizontalSpacing, float verticalSpacing) {
        this.kind = 1;
        this.first = maxSize;
        this.second = constraints;
        this.third = horizontalSpacing;
        this.spacing = verticalSpacing;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                TextDocument LazyVerticalGrid = (TextDocument) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                ArrayList iconSize = (ArrayList) this.first;
                int size = iconSize.size();
                GridItemsContent gridItemsContent = new GridItemsContent(iconSize);
                float f = this.spacing;
                TargetHolder subTitleStyle = (TargetHolder) this.third;
                CoroutineScopeHolder horizontalArrangement = (CoroutineScopeHolder) this.second;
                GridItemContent gridItemContent = new GridItemContent(iconSize, horizontalArrangement, f, subTitleStyle);

                // The item count is the list size and no key is passed. Each item's content is a
                // composable lambda over GridItemContent, which receives the list, the selected
                // packages, the spacing and the callback.
                LazyVerticalGrid.items(size, null, gridItemsContent, new ComposableLambda(699646206, gridItemContent, true));
                return Unit.INSTANCE;
            // Every kind other than 0 takes this branch, but only kind 1 is set by a constructor.
            default:
                PlaceableBase layout = (PlaceableBase) obj;
                IntSize maxSize = (IntSize) this.first;
                PlaceableBase.placeRelativeAt(layout, maxSize, 0, 0);

                // The second item is placed after the first one plus the spacing.
                IntSize itemSize2 = (IntSize) this.second;
                MeasureScope scope = (MeasureScope) this.third;
                // For example, a first item 100 px wide with spacing that rounds to 8 px puts the
                // second item at x = 108, with y = 0.
                int xOffset = maxSize.width + scope.roundToPx(this.spacing);
                PlaceableBase.placeRelativeAt(layout, itemSize2, xOffset, 0);

                return Unit.INSTANCE;
        }
    }
}
