/*
 * Places four lists of Placeables. topItems go at y topOffset, bottomItems go at the origin,
 * startItems are centred by their widest member, and endItems are centred by their widest member
 * with their tallest member ending at a height chosen from progressState. Ordinal 0 or 1 uses
 * defaultSize, ordinal 2 rounds the sizeProvider value, and any other ordinal throws.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class MeasureLambda implements Function1 {
    public final ArrayList startItems;
    public final int totalWidth;
    public final ArrayList endItems;
    public final ModalSheetController progressState;
    public final Provider2 sizeProvider;
    public final int defaultSize;
    public final ArrayList topItems;
    public final ArrayList bottomItems;
    public final int topOffset;

    public MeasureLambda(ArrayList arrayList, int i, ArrayList arrayList2, ModalSheetController xi, Provider2 jc, int i2, ArrayList arrayList3, ArrayList arrayList4, int i3) {
        this.startItems = arrayList;
        this.totalWidth = i;
        this.endItems = arrayList2;
        this.progressState = xi;
        this.sizeProvider = jc;
        this.defaultSize = i2;
        this.topItems = arrayList3;
        this.bottomItems = arrayList4;
        this.topOffset = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase layout = (PlaceableBase) obj;
        ArrayList arrayList = this.startItems;
        Integer valueOf;
        // Finds the widest start item. An empty list gives null, which counts as width 0.
        if (arrayList.isEmpty()) {
            valueOf = null;
        } else {
            valueOf = ((Placeable) arrayList.get(0)).width;
            int last = Collections2.lastIndex(arrayList);
            if (1 <= last) {
                int i = 1;
                while (true) {
                    Integer num = ((Placeable) arrayList.get(i)).width;
                    if (num.compareTo(valueOf) > 0) {
                        valueOf = num;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
        }
        int intValue = valueOf == null ? 0 : valueOf.intValue();
        int i2 = this.totalWidth;
        // Clamped at 0. A totalWidth of 400 with a widest item of 100 gives 150, and a widest item
        // of 500 gives 0.
        int iMax = Math.max(0, (i2 - intValue) / 2);
        ArrayList arrayList2 = this.endItems;
        Integer valueOf2;
        if (arrayList2.isEmpty()) {
            valueOf2 = null;
        } else {
            valueOf2 = ((Placeable) arrayList2.get(0)).width;
            int last2 = Collections2.lastIndex(arrayList2);
            if (1 <= last2) {
                int i3 = 1;
                while (true) {
                    Integer num2 = ((Placeable) arrayList2.get(i3)).width;
                    if (num2.compareTo(valueOf2) > 0) {
                        valueOf2 = num2;
                    }
                    if (i3 == last2) {
                        break;
                    }
                    i3++;
                }
            }
        }
        int intValue2 = valueOf2 == null ? 0 : valueOf2.intValue();
        // The end items are scanned again, this time for the tallest height.
        Integer valueOf3 = null;
        if (!arrayList2.isEmpty()) {
            valueOf3 = ((Placeable) arrayList2.get(0)).height;
            int last3 = Collections2.lastIndex(arrayList2);
            if (1 <= last3) {
                int i4 = 1;
                while (true) {
                    Integer num3 = ((Placeable) arrayList2.get(i4)).height;
                    if (num3.compareTo(valueOf3) > 0) {
                        valueOf3 = num3;
                    }
                    if (i4 == last3) {
                        break;
                    }
                    i4++;
                }
            }
        }
        int intValue3 = valueOf3 == null ? 0 : valueOf3.intValue();
        // Not clamped, unlike the start offset. Width 400 with a widest end item of 500 gives -50.
        int i5 = (i2 - intValue2) / 2;
        int ordinal = this.progressState.currentValue().ordinal();
        int i6;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new IllegalOperationException();
            }
            i6 = ReflectCache.roundFloatToInt(((Number) this.sizeProvider.invoke()).floatValue());
        } else {
            i6 = this.defaultSize;
        }
        // Puts the tallest end item's bottom at i6. For example, i6 of 300 with a height of 40
        // places it at y 260.
        int i7 = i6 - intValue3;
        ArrayList arrayList3 = this.topItems;
        int size = arrayList3.size();
        // Items are placed in this order: top, bottom, start, then end.
        for (int i8 = 0; i8 < size; i8++) {
            PlaceableBase.placeRelativeAt(layout, (Placeable) arrayList3.get(i8), 0, this.topOffset);
        }
        ArrayList arrayList4 = this.bottomItems;
        int size2 = arrayList4.size();
        for (int i9 = 0; i9 < size2; i9++) {
            PlaceableBase.placeRelativeAt(layout, (Placeable) arrayList4.get(i9), 0, 0);
        }
        int size3 = arrayList.size();
        for (int i10 = 0; i10 < size3; i10++) {
            PlaceableBase.placeRelativeAt(layout, (Placeable) arrayList.get(i10), iMax, 0);
        }
        int size4 = arrayList2.size();
        for (int i11 = 0; i11 < size4; i11++) {
            PlaceableBase.placeRelativeAt(layout, (Placeable) arrayList2.get(i11), i5, i7);
        }
        return Unit.INSTANCE;
    }
}
