package app.ui.support;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.module.compose.common.widget.SortItem;

/**
 * One class serves the renderers chosen by variant (variant 0, a library lambda, is kept in
 * notes/library-cases). The five stored values are cast differently
 * in each branch, so a mismatched variant fails with ClassCastException.
 */
public final class LambdaInvoker implements kotlin.jvm.functions.Function2 {
        public final int variant;
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        public final Object fifth;
        public final int changed;

        public LambdaInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
            this.variant = variant;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object o, Object o2) {
            switch (this.variant) {
                // kind 0: library-internal, out of the build (notes/library-cases)
                case 1:
                    Composer composer2 = (Composer) o;
                    ((Integer) o2).getClass();
                    int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Modifier nicknameBlock = (Modifier) this.third;
                    Modifier versionIconBlock = (Modifier) this.fourth;
                    Function3 content2 = (Function3) this.fifth;
                    UiHelpers2.ReorderableItemContent((ReorderableState) this.first, (SortItem) this.second, nicknameBlock, versionIconBlock, content2, composer2, interleaveBits2);
                    return kotlin.Unit.INSTANCE;
                // kind 2 (the default): built nowhere, out of the build (notes/unbuilt-cases)
                default:
                    throw new IllegalStateException("LambdaInvoker variant " + this.variant);
            }
        }
    }
